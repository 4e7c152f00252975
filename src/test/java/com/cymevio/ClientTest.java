/*
 * Plays scripted actions through Play.steps and checks what each tick prints on the client side:
 * which phantoms are drawn and as what, which particles are emitted, and the outline colour.
 * steps[i] is the output of the i-th action and steps[0] is the start-up, so every index below
 * counts actions from one.
 */
package com.cymevio;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ClientTest {
    @Test
    void phantomsAreDrawnAsTheirOriginalWithinRenderDistance() {
        String[] steps = Play.steps("place 1 64 1 minecraft:glowstone", "hold cymevio:phantom_wand", "use 1 64 1",
                "place 0 64 3 cymevio:phantom_block", "place 0 64 70 cymevio:phantom_block", "tick");
        // The bare placed phantom has no original and draws as minecraft:stone; the one 70 blocks
        // from the player is left out entirely.
        assertTrue(steps[6].contains("draw minecraft:glowstone at 1 64 1\ndraw minecraft:stone at 0 64 3\n"), steps[6]);
        assertFalse(steps[6].contains("at 0 64 70"), steps[6]);
    }

    @Test
    void particlesFollowTheSetting() {
        String[] steps = Play.steps("/cymevio particles on", "place 1 64 1 minecraft:stone", "hold cymevio:phantom_wand",
                "use 1 64 1", "tick", "/cymevio particles off", "tick");
        // Count 3 is the default particle density.
        assertTrue(steps[5].contains("particles {minecraft:end_rod=3}"), steps[5]);
        assertTrue(steps[7].contains("particles {}"), steps[7]);
    }

    @Test
    void theOutlineIsTintedWhileAWandIsHeld() {
        String[] steps = Play.steps("place 1 64 1 minecraft:stone", "place 0 64 2 minecraft:bedrock", "place 0 64 8 minecraft:stone",
                "place 2 64 2 cymevio:phantom_block", "hold cymevio:phantom_wand", "look 1 64 1", "tick", "look 0 64 2", "tick",
                "look 0 64 8", "tick", "hold cymevio:restore_wand", "look 2 64 2", "tick", "look 1 64 1", "tick",
                "hold empty", "hold cymevio:phantom_wand off", "tick", "hold cymevio:restore_wand", "tick", "hold empty", "hold empty off", "tick");
        // White means the held wand may act on the looked-at block and red that it may not:
        // bedrock, stone 8 blocks away, a non-phantom for the restore wand, and at tick 21 a
        // main-hand restore wand over an off-hand phantom wand. With both hands empty the colour
        // is 66000000.
        String[] colours = {"FFFFFFFF", "FFFF2222", "FFFF2222", "FFFFFFFF", "FFFF2222", "FFFFFFFF", "FFFF2222", "66000000"};
        int[] ticks = {7, 9, 11, 14, 16, 19, 21, 24};
        for (int i = 0; i < ticks.length; i++) {
            assertTrue(steps[ticks[i]].endsWith("outline 0x" + colours[i] + "\n"), i + ": " + steps[ticks[i]]);
        }
    }
}
