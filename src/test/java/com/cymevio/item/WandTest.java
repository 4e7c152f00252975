/*
 * Checks the phantom and restore wands: turning a block into a phantom and back with its contents,
 * each refusal, game modes and other items, wear until the wand breaks, and the static canConvert
 * rules. Most tests play actions through Play.steps, where steps[i] is the i-th action's output,
 * and match the sound, action-bar, use-result and show lines.
 */
package com.cymevio.item;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cymevio.Play;
import com.cymevio.registry.ModBlocks;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import org.junit.jupiter.api.Test;

class WandTest {
    /**
     * The start of a furnace phantom's stored data holding 2 stone and 5 glowstone. It stops
     * before the closing brackets, so it is only ever matched with contains.
     */
    private static final String FURNACE_DATA = "OriginalState={Name=minecraft:furnace, Properties={lit=false}}, "
            + "OriginalBeNbt={Items=[{Slot=0, id=minecraft:stone, count=2}, {Slot=1, id=minecraft:glowstone, count=5}]";

    @Test
    void aFurnaceRoundTripsThroughBothWands() {
        String[] steps = Play.steps("place 0 64 2 minecraft:furnace", "insert 0 64 2 0 minecraft:stone 2",
                "insert 0 64 2 1 minecraft:glowstone 5", "hold cymevio:phantom_wand", "use 0 64 2", "show 0 64 2",
                "hold cymevio:restore_wand", "use 0 64 2", "show 0 64 2");
        // A successful conversion plays the chime, says so in the action bar and costs one of the
        // 64 uses.
        assertTrue(steps[5].contains("sound minecraft:block.amethyst_block.chime at 0 64 2\n[action bar] The block fades into a phantom.\n"
                + "use SUCCESS, hand holds 1 cymevio:phantom_wand (damage 1/64)"), steps[5]);
        // level=0 for the unlit furnace, where glowstone gives 15 in the next test.
        assertTrue(steps[6].contains("cymevio:phantom_block[level=0] {" + FURNACE_DATA), steps[6]);
        assertTrue(steps[8].contains("sound minecraft:block.amethyst_block.resonate at 0 64 2\n[action bar] The block is restored.\n"
                + "use SUCCESS, hand holds 1 cymevio:restore_wand (damage 1/64)"), steps[8]);
        assertTrue(steps[9].endsWith("minecraft:furnace[lit=false] {Items=[{Slot=0, id=minecraft:stone, count=2}, {Slot=1, id=minecraft:glowstone, count=5}]}\n"), steps[9]);
    }

    @Test
    void phantomWandRefusals() {
        String[] steps = Play.steps("place 1 64 1 minecraft:glowstone", "hold cymevio:phantom_wand", "use 1 64 1", "show 1 64 1",
                "use 1 64 1", "place 0 64 2 minecraft:bedrock", "use 0 64 2", "use 0 64 3", "place 0 64 6 minecraft:stone", "use 0 64 6", "show 0 64 6");
        assertTrue(steps[4].startsWith("show 1 64 1\ncymevio:phantom_block[level=15] {OriginalState={Name=minecraft:glowstone"), steps[4]);
        // Converting a phantom, bedrock or the empty spot at 0 64 3 each fails with a message.
        assertTrue(steps[5].contains("This block is already a phantom.\nuse FAIL"), steps[5]);
        assertTrue(steps[7].contains("can't convert this block.\nuse FAIL"), steps[7]);
        assertTrue(steps[8].contains("can't convert this block.\nuse FAIL"), steps[8]);
        // The stone 6 blocks away is refused too, and none of the failures wore the wand: the
        // damage is still the 1/64 from the glowstone.
        assertTrue(steps[10].endsWith("\nuse FAIL, hand holds 1 cymevio:phantom_wand (damage 1/64)\n"), steps[10]);
        assertTrue(steps[11].endsWith("\nminecraft:stone\n"), steps[11]);
    }

    @Test
    void restoreWandRefusals() {
        String[] steps = Play.steps("place 0 64 2 minecraft:stone", "hold cymevio:restore_wand", "use 0 64 2",
                "place 0 64 3 cymevio:phantom_block", "use 0 64 3", "place 0 64 6 cymevio:phantom_block", "use 0 64 6");
        // The restore wand fails on a block that is not a phantom and on a placed phantom with no
        // original. The phantom 6 blocks away gets PASS rather than FAIL, and no wear.
        assertTrue(steps[3].contains("This block is not a phantom.\nuse FAIL"), steps[3]);
        assertTrue(steps[5].contains("This phantom holds no original block.\nuse FAIL"), steps[5]);
        assertTrue(steps[7].endsWith("\nuse PASS, hand holds 1 cymevio:restore_wand\n"), steps[7]);
    }

    @Test
    void creativeSpectatorAndOtherItems() {
        String[] steps = Play.steps("place 0 64 2 minecraft:stone", "place 0 64 3 minecraft:stone", "mode creative",
                "hold cymevio:phantom_wand", "use 0 64 2", "mode spectator", "use 0 64 3", "hold cymevio:restore_wand", "use 0 64 2",
                "mode survival", "hold minecraft:glowstone", "hold cymevio:phantom_wand off", "use 0 64 3", "show 0 64 3");
        // In creative the conversion succeeds and no damage is shown.
        assertTrue(steps[5].endsWith("use SUCCESS, hand holds 1 cymevio:phantom_wand\n"), steps[5]);
        // A spectator's uses pass with either wand.
        assertTrue(steps[7].endsWith("\nuse PASS, hand holds 1 cymevio:phantom_wand\n"), steps[7]);
        assertTrue(steps[9].endsWith("\nuse PASS, hand holds 1 cymevio:restore_wand\n"), steps[9]);
        // With glowstone in the main hand, the off-hand wand does nothing and the stone stays
        // unchanged.
        assertTrue(steps[13].endsWith("\nuse PASS, hand holds 1 minecraft:glowstone\n"), steps[13]);
        assertTrue(steps[14].endsWith("\nminecraft:stone\n"), steps[14]);
    }

    @Test
    void aWornOutWandBreaksIntoDust() {
        List<String> lines = new ArrayList<>(List.of("hold cymevio:phantom_wand"));
        for (int i = 0; i < 64; i++) {
            // Lays 64 distinct spots in a 4 by 4 by 4 cube around the player: i=0 gives -2 62 -2
            // and i=21 gives -1 63 -1.
            String pos = (i % 4 - 2) + " " + (62 + i / 4 % 4) + " " + (i / 16 - 2);
            lines.addAll(List.of("place " + pos + " minecraft:stone", "use " + pos));
        }
        String[] steps = Play.steps(lines.toArray(String[]::new));
        // Use i lands at steps[2i+3], so use 62 is steps[127], with 63 of 64 uses spent.
        assertTrue(steps[127].contains("damage 63/64"), steps[127]);
        // The 64th use still succeeds; the wand then breaks, drops 1 to 3 dust and leaves the hand
        // empty.
        assertTrue(steps[129].matches("(?s).*cymevio:phantom_wand broke\ndrop [1-3] cymevio:phantom_dust at the player\n.*use SUCCESS, hand holds empty\n"), steps[129]);
    }

    @Test
    void canConvertRules() {
        // canConvert refuses air, the phantom block itself, a block whose method_9604 returns
        // class_2464.field_11455, a class_2323, and a class_2237 whose method_10123 returns null.
        // It accepts the furnace and class_2246.field_10340.
        class_4970.class_2251 settings = class_4970.class_2251.method_9637();
        assertFalse(PhantomWandItem.canConvert(class_2246.AIR.method_9564()));
        assertFalse(PhantomWandItem.canConvert(ModBlocks.PHANTOM_BLOCK.method_9564()));
        assertFalse(PhantomWandItem.canConvert(new class_2248(settings) {
            @Override
            protected class_2464 method_9604(class_2680 state) {
                return class_2464.field_11455;
            }
        }.method_9564()));
        assertFalse(PhantomWandItem.canConvert(new class_2323(settings).method_9564()));
        assertFalse(PhantomWandItem.canConvert(new class_2237(settings) {
            @Override
            public class_2586 method_10123(class_2338 pos, class_2680 state) {
                return null;
            }
        }.method_9564()));
        assertTrue(PhantomWandItem.canConvert(class_2246.FURNACE.method_9564()));
        assertTrue(PhantomWandItem.canConvert(class_2246.field_10340.method_9564()));
    }
}
