// Stand-in for the game's item group: a name, an icon and the entries its collector adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_7913 builder;

    private class_1761(class_7913 builder) {
        this.builder = builder;
    }

    public class_2561 getDisplayName() {
        return builder.name;
    }

    /**
     * Unlike the game, which caches the icon, this calls the supplier each time.
     */
    public class_1799 getIcon() {
        return builder.icon.get();
    }

    public List<class_1792> getEntries() {
        List<class_1792> entries = new ArrayList<>();
        builder.collector.accept(new class_8128(), entries::add);
        return entries;
    }

    /**
     * Unset fields stay null here; the game's builder starts them empty.
     */
    public static class class_7913 {
        private class_2561 name;
        private Supplier<class_1799> icon;
        private class_7914 collector;

        public class_7913 method_47321(class_2561 name) {
            this.name = name;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 collector) {
            this.collector = collector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }

    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    public static class class_8128 { }

    public interface class_7704 {
        void method_45421(class_1792 item);
    }
}
