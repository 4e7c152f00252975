// Stand-in for the game's player: game mode, harvesting, messages, dropped items and menus.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    public String gameMode = "survival";
    private int syncId;

    public boolean method_7325() {
        return gameMode.equals("spectator");
    }

    public boolean method_68878() {
        return gameMode.equals("creative");
    }

    /** The stand-in's one tool, the pickaxe, harvests every block that needs a tool. */
    public boolean method_7305(class_2680 state) {
        return !state.requiresTool() || method_6047().method_7909() == class_1792.PICKAXE;
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }

    public void method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        // Only prints: no item entity is spawned and both flags are ignored, unlike the game.
        System.out.println("drop " + stack + " at the player");
    }

    public void method_17355(class_3908 factory) {
        class_1703 menu = factory.createMenu(++syncId, new class_1661(this), this);
        System.out.println("menu " + factory.getDisplayName().getString() + ": " + menu + ", valid " + menu.canUse(this));
    }
}
