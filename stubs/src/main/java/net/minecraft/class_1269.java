// Stand-in for the game's action result.
package net.minecraft;

public enum class_1269 {
    /**
     * Only SUCCESS counts as accepted; the game's consuming results also do.
     */
    field_5811, field_5812, field_5814;

    public boolean method_23665() {
        return this == field_5812;
    }

    @Override
    public String toString() {
        return this == field_5811 ? "PASS" : this == field_5812 ? "SUCCESS" : "FAIL";
    }
}
