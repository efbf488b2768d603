/*
 * Wraps one private SharedPreferences file, named after the app's package, with a typed getter and
 * setter for each key. Every setter writes through apply(), so a later getter in the same process
 * sees the new value at once while the disk write finishes in the background. Each getter supplies
 * its own default for a key that was never written. Several flags are kept as strings such as
 * "false" or "no" rather than booleans, so callers must match those exact texts.
 */
package com.fenlevan.scaratchtowingift.Confi;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharePrefernc
{

    /**
     * Opened once in the constructor and shared by every accessor; keys are string literals
     * repeated in each getter and setter pair, so a typo in one half splits the value in two.
     */
    private SharedPreferences sharedpref;


    public SharePrefernc(Context context)
    {
        // Using getPackageName() as the file name means every instance built from any context of
        // this app opens the same store, separate from the "ScratchtoeinPref" file used by Shared.
        sharedpref = context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE);
    }
    public final void setbanner(String val)
    {
        sharedpref.edit().putString("banner",val).apply();
    }

    public final String getbanner()
    {
        return sharedpref.getString("banner","");
    }
    public final void setPkg_Name(String val)
    {
        sharedpref.edit().putString("Pkg_Name",val).apply();
    }

    public final String getPkg_Name()
    {
        // Falls back to "1" rather than an empty string, so an unset value reads the same as a
        // stored "1".
        return sharedpref.getString("Pkg_Name","1");

    }
    /**
     * Writes under the short key "Force", which getPkg_Force reads back with a default of "0".
     */
    public final void setPkg_Name_Force(String val)
    {
        sharedpref.edit().putString("Force",val).apply();
    }

    public final String getPkg_Force()
    {
        return sharedpref.getString("Force","0");
    }
    public final void setClick(String val)
    {
        sharedpref.edit().putString("Click",val).apply();
    }

    public final String getClick()
    {
        return sharedpref.getString("Click","0");
    }

    public final void setMore_app_Y_N(String val)
    {
        sharedpref.edit().putString("More_app_Y_N",val).apply();
    }

    public final String getMore_app_Y_N()
    {
        return sharedpref.getString("More_app_Y_N","");
    }
    public final void setClick_Dailog(String val)
    {
        sharedpref.edit().putString("Click_Dailog", val).apply();
    }

    public final String getClick_Dailog() {
        return sharedpref.getString("Click_Dailog","");
    }
    public final void setMoreAppURL(String val)
    {
        sharedpref.edit().putString("MoreAppURL",val).apply();
    }

    public final void setFBNativeId(String val)
    {
        sharedpref.edit().putString("FBNativeId",val).apply();
    }


    public final String getFBNativeId() {
        // Until setFBNativeId has run, this returns the fixed literal "YOUR_PLACEMENT_ID1".
        return sharedpref.getString("FBNativeId", "YOUR_PLACEMENT_ID1");
    }

    public final void setpolicy_link(String val)
    {
        sharedpref.edit().putString("policy_link",val).apply();
    }

    public final String getpolicy_link()
    {
        return sharedpref.getString("policy_link","");
    }

    public final void setRAte_us_api(String val)
    {
        sharedpref.edit().putString("RAte_us_api",val).apply();
    }

    public final String getRAte_us_api()
    {
        return sharedpref.getString("RAte_us_api","");
    }


    /**
     * Takes no argument and only ever stores true, so once called the flag cannot be cleared
     * through this class and getRate_Us stays true.
     */
    public final void setRate_Us()
    {
        sharedpref.edit().putBoolean("Rate_Us",true).apply();
    }

    public final boolean getRate_Us()
    {
        return sharedpref.getBoolean("Rate_Us",false);
    }


    /**
     * One-way like setRate_Us, but under its own key, so the two flags are independent.
     */
    public final void setRate_Us_boun()
    {
        sharedpref.edit().putBoolean("Rate_Us_boun",true).apply();
    }

    public final boolean getRate_Us_boun()
    {
        return sharedpref.getBoolean("Rate_Us_boun",false);
    }

    /**
     * Unlike the rate flags, this one takes a value and can be set back to false.
     */
    public final void setdaily_bouns(boolean d)
    {
        sharedpref.edit().putBoolean("daily_bouns",d).apply();
    }
    public final boolean getdaily_bouns()
    {
        return sharedpref.getBoolean("daily_bouns",false);
    }

    public final void setintertitaial(String val)
    {
        sharedpref.edit().putString("intertitaial",val).apply();
    }
    public final String getintertitaial()
    {
        return sharedpref.getString("intertitaial","");
    }


    public final void setintertitaial_fb(String val)
    {
        sharedpref.edit().putString("intertitaial_fb",val).apply();
    }
    public final String getintertitaial_fb()
    {
        return sharedpref.getString("intertitaial_fb","");
    }

    public final void setbanner_fb(String val)
    {
        sharedpref.edit().putString("banner_fb",val).apply();
    }
    public final String getbanner_fb()
    {
        return sharedpref.getString("banner_fb","");
    }
    /*addstatus*/
    public final void setAddstatus(String val)
    {
        sharedpref.edit().putString("Addstatus",val).apply();
    }

    public final String getAddstatus()
    {
        return sharedpref.getString("Addstatus","1");

    }


    public final void settimer(String val)
    {
        // Stored under "Pkg_Name1", a key distinct from "Pkg_Name", so it never overwrites
        // setPkg_Name's value; gettimer reads the same key with a default of "1".
        sharedpref.edit().putString("Pkg_Name1",val).apply();
    }

    public final String gettimer()
    {
        return sharedpref.getString("Pkg_Name1","1");

    }

    public final void setInter_click(String val)
    {
        sharedpref.edit().putString("Inter_click",val).apply();
    }

    public final String getInter_click()
    {
        // The default is the text "false", so callers compare against that string rather than a
        // boolean; getOPBenDilg and getBnrclik follow the same pattern.
        return sharedpref.getString("Inter_click","false");
    }

    public final void setOPBenDilg(String val)
    {
        sharedpref.edit().putString("OPBenDilg",val).apply();
    }

    public final String getOPBenDilg()
    {
        return sharedpref.getString("OPBenDilg","false");
    }


    public final void setBnrclik(String val)
    {
        sharedpref.edit().putString("Bnrclik",val).apply();
    }

    public final String getBnrclik()
    {
        return sharedpref.getString("Bnrclik","false");
    }


    public final void setReadyForClick(String val)
    {
        sharedpref.edit().putString("ReadyForClick",val).apply();
    }

    public final String getReadyForClick()
    {
        // Defaults to "no", as does getchk_is_on, so an unset flag and an explicit "no" read the
        // same.
        return sharedpref.getString("ReadyForClick","no");
    }

    public final void setTotal_creatch(int val)
    {
        // Stored with putInt; writing another type under "Total_creatch" elsewhere would make
        // getInt throw ClassCastException.
        sharedpref.edit().putInt("Total_creatch",val).apply();
    }

    public final int getTotal_creatch()
    {
        // Returns 10 before anything is stored; getMinimum_Amt likewise returns 5000.
        return sharedpref.getInt("Total_creatch",10);
    }

    public final void setMinimum_Amt(int val)
    {
        sharedpref.edit().putInt("Minimum_Amt",val).apply();
    }

    public final int getMinimum_Amt()
    {
        return sharedpref.getInt("Minimum_Amt",5000);
    }

    public final void setchk_inter(boolean d)
    {
        sharedpref.edit().putBoolean("chk_inter",d).apply();
    }
    public final boolean getchk_inter()
    {
        return sharedpref.getBoolean("chk_inter",false);
    }


    public final void setchk_is_on(String val)
    {
        sharedpref.edit().putString("chk_is_on",val).apply();
    }

    public final String getchk_is_on()
    {
        return sharedpref.getString("chk_is_on","no");
    }

    public final void setADS_URL_F(String val)
    {
        sharedpref.edit().putString("ADS_URL_F",val).apply();
    }

    public final String getADS_URL_F()
    {
        return sharedpref.getString("ADS_URL_F","");
    }

    public final void setMore_Apps_URL_F(String val)
    {
        sharedpref.edit().putString("More_Apps_URL_F",val).apply();
    }

    public final String getMore_Apps_URL_F()
    {
        return sharedpref.getString("More_Apps_URL_F","");
    }






}
