/*
 * Checks getRandomValueInBet's range: a bound of 3 must only give 0 to 3 and show all four values
 * in 1000 draws, while a bound of 0 must throw IllegalArgumentException.
 */
package com.fenlevan.scaratchtowingift.Confi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/** The random reward's bound. */
public class App_confiTest {

    @Test
    public void drawsFromZeroToMaxInclusive() {
        Set<Integer> drawn = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            int value = App_confi.getRandomValueInBet(3);
            assertTrue(value >= 0 && value <= 3);
            drawn.add(value);
        }
        assertEquals(4, drawn.size());
    }

    @Test
    public void maxOfZeroThrows() {
        assertThrows(IllegalArgumentException.class, () -> App_confi.getRandomValueInBet(0));
    }
}
