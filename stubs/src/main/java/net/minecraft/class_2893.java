// Stand-in for the game's generation steps.
package net.minecraft;

public class class_2893 {
    public enum class_2895 {
        field_13176;

        @Override
        public String toString() {
            // Gives the lowercase id; the game's constant keeps the enum name.
            return "underground_ores";
        }
    }
}
