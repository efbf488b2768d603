/*
 * Holds a mutable static value of 50 and draws random ints from 0 through max inclusive.
 */
package com.fenlevan.scaratchtowingift.Confi;

public final class App_confi  {

   public static int max_valu_of_share=50;

    public static int getRandomValueInBet(int max)
    {
        if (max <= 0)
        {
            throw new IllegalArgumentException("max must be greater than min");
        }

        return (int) (Math.random() * (max + 1));
    }

}
