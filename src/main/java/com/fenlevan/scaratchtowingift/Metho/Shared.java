/*
 * Persists app state in a private preferences file named "ScratchtoeinPref", separate from the
 * package-named file used by SharePrefernc. One editor is created in the constructor and reused by
 * every setter. Each setter calls commit(), so the write reaches disk synchronously before the
 * setter returns. The counters under "coupan", "share_ccount" and "sharepluse_count" read as 10
 * until they are first written.
 */
package com.fenlevan.scaratchtowingift.Metho;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public final class Shared {


    private static final String IS_SECONDTIME = "IsSecondTime";
    private static final String IS_DATECHECK = "Isdatecheck";
    private static final String IS_SECONDShare = "IS_SECONDShare";
    private static final String IS_VIDEOOVER = "IsVideoOver";
    private SharedPreferences pref;
    /**
     * Reused across all setters; because each setter commits straight away, no edit stays pending
     * between calls.
     */
    private SharedPreferences.Editor editor;
    private Context mContext;
    private int PRIVATE_MODE = Context.MODE_PRIVATE;

    /**
     * The lint check is suppressed because edit() is taken here without a commit; the commits
     * happen in the setters.
     */
    @SuppressLint("CommitPrefEdits")
    public Shared(Context mContext) {
        this.mContext = mContext;
        pref = mContext.getSharedPreferences("ScratchtoeinPref", PRIVATE_MODE);
        editor = pref.edit();
    }

    //First_Time
    public final void setIsSecondtime() {

        editor.putBoolean(IS_SECONDTIME, true);
        editor.commit();
    }

    public final boolean isSecondTime() {
        return pref.getBoolean(IS_SECONDTIME, false);
    }

    /**
     * Only ever writes true, so isDateCheck cannot return to false through this class.
     */
    public final void setIsDatecheck() {
        editor.putBoolean(IS_DATECHECK, true);
        editor.commit();
    }

    public final void setisSecondTimeShare(boolean val) {

        editor.putBoolean(IS_SECONDShare, val);
        editor.commit();
    }
    public final boolean isDateCheck() {
        return pref.getBoolean(IS_DATECHECK, false);
    }

    //is_videoover
    public final void setIsVideoover(boolean isVideoover) {

        editor.putBoolean(IS_VIDEOOVER, isVideoover);
        editor.commit();
    }

    //winprice
    public final int getWinprice() {
        return pref.getInt("winprice", 0);
    }

    public final void setWinprice(int winprice) {

        editor.putInt("winprice", winprice);
        editor.commit();
    }

    //currdate
    public final String getcurrdate() {
        return pref.getString("currdate", "");
    }

    public final void setCurrDate(String currdate) {

        editor.putString("currdate", currdate);
        editor.commit();
    }

    //pastdate
    public final String getpastdate() {
        return pref.getString("pastdate", "");
    }

    public final void setPastDate(String currdate) {

        editor.putString("pastdate", currdate);
        editor.commit();
    }

    /**
     * The key is spelled "coupan" in both getCoupan and setCoupon, so the two share one value
     * despite the different method spellings.
     */
    public final int getCoupan()
    {
        return pref.getInt("coupan", 10);
    }

    public final void setCoupon(int coupon) {

        editor.putInt("coupan", coupon);
        editor.commit();
    }
    /**
     * Always stores 1 under "getintt"; getInt returns 0 until this runs, so the pair acts as a
     * one-time marker.
     */
    public final void putInt() {

        editor.putInt("getintt",1);
        editor.commit();
    }
    public final int getInt()
    {
        return pref.getInt("getintt", 0);
    }

    public final int  getshare_ccount()
    {
        return pref.getInt("share_ccount", 10);
    }

    /**
     * Takes no value and always stores 5, so getshare_ccount goes from its default of 10 to 5 and
     * stays there.
     */
    public final void setshare_ccount() {

        editor.putInt("share_ccount", 5);
        editor.commit();
    }

    public final int  getsharepluse_count()
    {
        return pref.getInt("sharepluse_count", 10);
    }

    public final void setsharepluse_count(int sharepluse_count) {

        editor.putInt("sharepluse_count", sharepluse_count);
        editor.commit();
    }

}
