/*
 * Checks how a phantom block stands in for its original: what breaking it drops, what using it
 * opens, how a furnace inside keeps running, and how saving and reloading keep it. Each test plays
 * actions through Play.steps, where steps[i] is the i-th action's output, and matches the printed
 * lines, using regexes where values are random.
 */
package com.cymevio.block;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cymevio.Play;
import org.junit.jupiter.api.Test;

class PhantomBlockTest {
    @Test
    void breakingDropsTheOriginalAndItsContents() {
        String[] steps = Play.steps("place 0 64 2 minecraft:furnace", "insert 0 64 2 0 minecraft:stone 2",
                "hold cymevio:phantom_wand", "use 0 64 2", "hold empty", "break 0 64 2", "place 0 64 3 minecraft:stone",
                "hold cymevio:phantom_wand", "use 0 64 3", "mode creative", "break 0 64 3");
        // Breaking with an empty hand in survival drops the furnace's stored contents first and
        // then the furnace itself, both at the phantom's position.
        assertTrue(steps[6].matches("(?s)break 0 64 2\nbreaking speed 0.0095238.*\nworld event 2001 at 0 64 2 data \\d+ \\(minecraft:furnace\\[lit=false]\\)\n"
                + "drop 2 minecraft:stone at 0 64 2\ndrop 1 minecraft:furnace at 0 64 2\n"), steps[6]);
        assertTrue(steps[11].startsWith("break 0 64 3\nbreaking speed 0.0222"), steps[11]);
        // In creative, breaking the stone phantom drops nothing.
        assertFalse(steps[11].contains("drop"), steps[11]);
    }

    @Test
    void usingOpensTheOriginalsMenuOrUse() {
        String[] steps = Play.steps("place 0 64 2 minecraft:crafting_table", "hold cymevio:phantom_wand", "use 0 64 2",
                "place 0 64 3 minecraft:damaged_anvil", "hold cymevio:phantom_wand", "use 0 64 3", "place 1 64 2 minecraft:furnace",
                "insert 1 64 2 0 minecraft:stone 2", "hold cymevio:phantom_wand", "use 1 64 2", "place 1 64 1 minecraft:glowstone",
                "hold cymevio:phantom_wand", "use 1 64 1", "hold empty", "use 0 64 2", "hold minecraft:stone", "use 0 64 3", "use 1 64 2",
                "use 1 64 1");
        // Using a phantom opens its original's menu whether the hand is empty or, as for the
        // anvil, holds stone; the furnace menu shows the contents stored at conversion.
        assertTrue(steps[15].contains("menu block.minecraft.crafting_table: class_1714, valid true\nuse SUCCESS"), steps[15]);
        assertTrue(steps[17].contains("menu block.minecraft.damaged_anvil: class_1706, valid true\nuse SUCCESS"), steps[17]);
        assertTrue(steps[18].contains("menu block.minecraft.furnace: furnace menu [2 minecraft:stone, empty, empty], valid true\nuse SUCCESS"), steps[18]);
        // The glowstone phantom opens nothing, so the use passes and the stone stays in hand.
        assertTrue(steps[19].endsWith("\nuse PASS, hand holds 1 minecraft:stone\n"), steps[19]);
    }

    @Test
    void aFurnaceInsideKeepsWorkingAndIsPutBackAfterLighting() {
        String[] steps = Play.steps("place 0 64 2 minecraft:furnace", "hold cymevio:phantom_wand", "use 0 64 2",
                "insert 0 64 2 0 minecraft:stone 2", "insert 0 64 2 1 minecraft:glowstone 3", "insert 0 64 2 3 minecraft:stone 9",
                "tick", "show 0 64 2");
        // One tick later the furnace inside has lit, and the drawn original shows lit=true.
        assertTrue(steps[7].contains("draw minecraft:furnace[lit=true] at 0 64 2"), steps[7]);
        // The stored state follows: one stone left in slot 0, two glowstone in slot 1 and one
        // stone out in slot 2. The phantom's level is 13, against 0 for an unlit furnace and 15
        // for glowstone in WandTest.
        assertTrue(steps[8].contains("cymevio:phantom_block[level=13] {OriginalState={Name=minecraft:furnace, Properties={lit=true}}, OriginalBeNbt={Items=["
                + "{Slot=0, id=minecraft:stone, count=1}, {Slot=1, id=minecraft:glowstone, count=2}, {Slot=2, id=minecraft:stone, count=1}]"), steps[8]);
    }

    @Test
    void savingAndLoadingKeepsTheOriginalOnBothSides() {
        String[] steps = Play.steps("place 0 64 2 minecraft:furnace", "insert 0 64 2 0 minecraft:stone 2",
                "hold cymevio:phantom_wand", "use 0 64 2", "reload", "tick", "hold cymevio:restore_wand", "use 0 64 2", "show 0 64 2");
        // After the reload the client still draws the furnace, and restoring then gives back the
        // block with its two stone.
        assertTrue(steps[6].contains("draw minecraft:furnace[lit=false] at 0 64 2"), steps[6]);
        assertTrue(steps[9].endsWith("minecraft:furnace[lit=false] {Items=[{Slot=0, id=minecraft:stone, count=2}]}\n"), steps[9]);
    }

    @Test
    void theOresDropExperienceOnlyForATool() {
        String[] steps = Play.steps("place 0 64 2 cymevio:phantom_gem_ore", "place 0 64 3 cymevio:deepslate_phantom_gem_ore",
                "hold minecraft:iron_pickaxe", "break 0 64 2", "break 0 64 3", "place 0 64 4 cymevio:phantom_gem_ore",
                "hold cymevio:phantom_wand", "use 0 64 4", "hold empty", "break 0 64 4");
        // An ore broken with the iron pickaxe drops itself and 3 to 7 experience, and the
        // deepslate ore gives experience in the same range.
        assertTrue(steps[4].matches("(?s).*drop 1 cymevio:phantom_gem_ore at 0 64 2\nexperience [3-7] at 0 64 2\n"), steps[4]);
        assertTrue(steps[5].matches("(?s).*experience [3-7] at 0 64 3\n"), steps[5]);
        // Because the pattern ends at the world-event line, a phantom of the ore broken by hand
        // gives neither drops nor experience.
        assertTrue(steps[10].matches("(?s).*world event 2001 at 0 64 4 [^\n]*\n"), steps[10]);
    }
}
