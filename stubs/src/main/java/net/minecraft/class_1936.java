// Stand-in for the game's world access.
package net.minecraft;

public interface class_1936 extends class_1922 {
    void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    class_5819 method_8409();

    void method_20290(int event, class_2338 pos, int data);
}
