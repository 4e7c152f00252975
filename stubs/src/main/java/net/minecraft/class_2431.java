// Stand-in for the game's experience-dropping block: drops experience when its stacks are dropped.
package net.minecraft;

public class class_2431 extends class_2248 {
    private final class_6019 experience;

    public class_2431(class_6019 experience, class_4970.class_2251 settings) {
        super(settings);
        this.experience = experience;
    }

    @Override
    protected void onStacksDropped(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
        if (dropExperience) {
            // The tool is ignored here, so silk touch does not stop the experience drop, unlike
            // the game.
            world.dropExperience(pos, experience.sample(world.method_8409()));
        }
    }
}
