// The stand-in game's start: loads the mod as Fabric does, starts a server with one player and plays that player's actions.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

public class Start {
    private static final int GAME_OUTLINE_COLOR = 0x66000000;
    private static boolean initialized;

    static {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
    }

    private final class_310 client = class_310.method_1551();
    private final Map<class_2591<?>, class_827<class_2586, class_11954>> renderers = new HashMap<>();
    private class_3218 world;
    private MinecraftServer server;
    private CommandDispatcher<class_2168> dispatcher;
    private class_3222 player;
    private int permissionLevel = 4;

    public static void main(String[] args) {
        new Start().play(new BufferedReader(new InputStreamReader(System.in)).lines().iterator());
    }

    /** Plays the lines in a fresh world and returns what was printed. */
    public static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            new Start().play(List.of(lines).iterator());
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    void play(Iterator<String> lines) {
        initialize();
        startServer();
        while (lines.hasNext()) {
            String line = lines.next().trim();
            if (line.equals("quit")) break;
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            try {
                act(line, line.split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    /** Reads fabric.mod.json, loads its mixin configs, then runs the main and client entrypoints. */
    private static synchronized void initialize() {
        if (initialized) return;
        initialized = true;
        List.of(class_2246.AIR, class_3866.TYPE); // the game registers its own blocks and furnace before any mod loads
        JsonObject mod = json("fabric.mod.json");
        // Only plain strings are read here; Fabric also accepts an object with a config name and
        // an environment.
        for (JsonElement config : mod.getAsJsonArray("mixins")) loadMixins(json(config.getAsString()));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main.getAsString())).onInitialize();
        for (JsonElement main : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(main.getAsString())).onInitializeClient();
    }

    private static JsonObject json(String resource) {
        InputStream in = Start.class.getResourceAsStream("/" + resource);
        if (in == null) throw new IllegalStateException("Missing " + resource);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Object create(String className) {
        try {
            var constructor = Class.forName(className).getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }

    /** Registers each @ModifyVariable handler that a mixin on the world renderer aims at its outline colour. */
    private static void loadMixins(JsonObject config) {
        List<String> names = new ArrayList<>();
        // Only the mixins and client lists are read; a server list is ignored.
        for (String side : new String[] {"mixins", "client"}) {
            if (config.has(side)) config.getAsJsonArray(side).forEach(name -> names.add(config.get("package").getAsString() + "." + name.getAsString()));
        }
        for (String name : names) {
            // Unlike Mixin, which rewrites every target class at load, only mixins aimed at the
            // world renderer are used, and only their @ModifyVariable handlers on the outline
            // method.
            if (!mixinTargets(name).contains(class_761.class.getName())) continue;
            Object mixin = create(name);
            for (Method method : mixin.getClass().getDeclaredMethods()) {
                ModifyVariable modify = method.getAnnotation(ModifyVariable.class);
                if (modify == null || !List.of(modify.method()).contains("method_22712")) continue;
                method.setAccessible(true);
                class_761.OUTLINE_COLOR_HANDLERS.add(color -> {
                    try {
                        // The handler gets just the colour; the annotation's variable selection is
                        // not applied.
                        return (int) method.invoke(mixin, color);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    /** The classes a mixin's @Mixin names; the annotation is kept only in the class file. */
    private static List<String> mixinTargets(String className) {
        List<String> targets = new ArrayList<>();
        try (InputStream in = Start.class.getResourceAsStream("/" + className.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (!descriptor.equals("Lorg/spongepowered/asm/mixin/Mixin;")) return null;
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitArray(String name) {
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visit(String unused, Object value) {
                                    if (value instanceof Type type) targets.add(type.getClassName());
                                }
                            };
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read mixin " + className, e);
        }
        return targets;
    }

    @SuppressWarnings("unchecked")
    private void startServer() {
        server = new MinecraftServer();
        dispatcher = new CommandDispatcher<>();
        // Fabric passes real registry access and environment; both are null here.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        System.out.println("server started; commands: " + dispatcher.roots());
        BiomeModifications.apply();
        makeWorlds();
        // Renderers are built once, so factories registered after the server starts are never
        // used.
        class_5616.FACTORIES.forEach((type, factory) -> renderers.put(type, (class_827<class_2586, class_11954>) factory.create(new class_5614.class_5615())));
        player = new class_3222();
        player.world = world;
        player.y = 64;
        client.field_1724 = player;
        client.field_1765 = null;
        server.method_3760().method_14571().add(player);
        System.out.println("player joined at 0 64 0 in survival");
        // The packet sender argument is null here, unlike Fabric's join event.
        ServerPlayConnectionEvents.JOIN.invoker().onJoin(new class_3244(player), null, server);
    }

    private void makeWorlds() {
        client.field_1687 = new class_638();
        world = new class_3218(client.field_1687);
        if (player != null) player.world = world;
    }

    private void act(String line, String[] words) {
        if (line.startsWith("/")) {
            dispatcher.execute(line.substring(1), new class_2168(player, server, permissionLevel));
            return;
        }
        switch (words[0]) {
            case "place" -> world.method_8652(pos(words), block(words[4]).method_9564(), 3);
            case "hold" -> {
                class_1799 stack = words[1].equals("empty") ? class_1799.field_8037 : new class_1799(item(words[1]));
                if (words.length > 2 && words[2].equals("off")) player.offHand = stack;
                else player.mainHand = stack;
            }
            case "tp" -> {
                player.x = Double.parseDouble(words[1]);
                player.y = Double.parseDouble(words[2]);
                player.z = Double.parseDouble(words[3]);
            }
            case "mode" -> {
                if (!List.of("survival", "creative", "spectator").contains(words[1])) throw new IllegalArgumentException("Unknown mode " + words[1]);
                player.gameMode = words[1];
            }
            case "op" -> permissionLevel = Integer.parseInt(words[1]);
            case "use" -> use(pos(words));
            case "break" -> breakBlock(pos(words));
            case "insert" -> {
                if (!(world.method_8321(pos(words)) instanceof class_1263 inventory)) throw new IllegalArgumentException("No inventory there");
                inventory.method_5447(Integer.parseInt(words[4]), new class_1799(item(words[5]), Integer.parseInt(words[6])));
            }
            case "show" -> {
                class_2586 blockEntity = world.method_8321(pos(words));
                System.out.println(world.method_8320(pos(words)) + (blockEntity == null ? "" : " " + blockEntity.method_38244(world.method_30349())));
            }
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) tickServer();
                frame();
            }
            case "look" -> client.field_1765 = new class_3965(pos(words));
            case "reload" -> reload();
            case "tab" -> {
                for (class_1761 tab : class_7923.field_44687.values()) {
                    System.out.println("tab " + tab.getDisplayName().getString() + ", icon " + tab.getIcon().method_7909().getName().getString());
                    tab.getEntries().forEach(entry -> System.out.println("  " + entry.getName().getString()));
                }
            }
            default -> throw new IllegalArgumentException("Unknown action " + words[0]);
        }
    }

    /** A right click with the main hand: the callback, then the block's use with the item, its use, the item's use. */
    private void use(class_2338 pos) {
        class_3965 hit = new class_3965(pos);
        client.field_1765 = hit;
        class_1268 hand = class_1268.field_5808;
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
        // Unlike the game, there is no sneaking check before the block's own use, and a spectator
        // gets nothing here, where the game would still open the block's menu.
        if (result == class_1269.field_5811 && !player.method_7325()) {
            class_1799 stack = player.method_5998(hand);
            result = world.method_8320(pos).method_55780(stack, world, player, hand, hit);
            if (result == class_1269.field_5811) result = world.method_8320(pos).method_55781(world, player, hit);
            if (result == class_1269.field_5811 && !stack.method_7960()) result = stack.method_7909().method_7884(new class_1838(player, hand, hit));
        }
        System.out.println("use " + result + ", hand holds " + player.method_5998(hand));
    }

    private void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        System.out.println("breaking speed " + state.method_26165(player, world, pos));
        // A block's own after-break override is never called and the tool takes no wear; the drop
        // and dropped-stacks steps stand in for the game's default after-break.
        state.method_26204().method_9576(world, pos, state, player);
        world.method_8652(pos, class_2246.AIR.method_9564(), 3);
        if (!player.method_68878() && player.method_7305(state)) {
            class_1799 tool = player.method_6047();
            class_2248.method_9609(state, world, pos, blockEntity, player, tool).forEach(stack -> class_2248.method_9577(world, pos, stack));
            state.method_26180(world, pos, tool, true);
        }
    }

    @SuppressWarnings("unchecked")
    private void tickServer() {
        // Only the server world's block entities tick; the game also ticks client-side tickers on
        // the client world, and it keeps each ticker from placement rather than asking the block
        // on every tick.
        for (class_2586 blockEntity : world.blockEntities()) {
            class_2338 pos = blockEntity.method_11016();
            class_2680 state = world.method_8320(pos);
            if (world.method_8321(pos) != blockEntity || !(state.method_26204() instanceof class_2343 provider)) continue;
            class_5558<class_2586> ticker = provider.method_31645(world, state, (class_2591<class_2586>) blockEntity.method_11017());
            if (ticker != null) ticker.tick(world, pos, state, blockEntity);
        }
    }

    /** One client frame: display ticks near the player, the render pass and the outline under the crosshair. */
    private void frame() {
        class_638 clientWorld = client.field_1687;
        client.field_1713 = new class_702();
        // Every block within 16 gets a display tick each frame, while the game samples random
        // positions around the player.
        new HashMap<>(clientWorld.states()).forEach((pos, state) -> {
            if (distanceSq(pos) <= 16 * 16) state.method_26204().method_9496(state, clientWorld, pos, clientWorld.method_8409());
        });
        System.out.println("particles " + client.field_1713.added);
        class_11659 queue = (matrices, state) -> System.out.println("draw " + state.field_62247 + " at " + state.field_62246);
        for (class_2586 blockEntity : clientWorld.blockEntities()) {
            class_827<class_2586, class_11954> renderer = renderers.get(blockEntity.method_11017());
            if (renderer == null || distanceSq(blockEntity.method_11016()) > Math.pow(renderer.method_33893(), 2)) continue;
            class_11954 state = renderer.method_74335();
            renderer.method_74331(blockEntity, state, 0, new class_243(player.x, player.y, player.z), null);
            renderer.method_3569(state, new class_4587(), queue, new class_12075());
        }
        if (client.field_1765 instanceof class_3965 hit) {
            int color = new class_761().method_22712(hit.method_17777(), clientWorld.method_8320(hit.method_17777()), GAME_OUTLINE_COLOR);
            System.out.printf("outline 0x%08X%n", color);
        }
    }

    /** Saves every block entity as the game does and loads the world back on both sides. */
    private void reload() {
        Map<class_2338, class_2680> states = new HashMap<>(world.states());
        List<class_2487> saved = world.blockEntities().stream().map(blockEntity -> blockEntity.method_38242(world.method_30349())).toList();
        makeWorlds();
        world.states().putAll(states);
        client.field_1687.states().putAll(states);
        for (class_2487 nbt : saved) {
            class_2338 pos = new class_2338((Integer) nbt.get("x"), (Integer) nbt.get("y"), (Integer) nbt.get("z"));
            class_2586 blockEntity = class_7923.field_41181.get(class_2960.parse((String) nbt.get("id"))).instantiate(pos, states.get(pos));
            blockEntity.method_58690(new class_11368(nbt));
            world.method_8438(blockEntity);
            class_2586 clientCopy = blockEntity.method_11017().instantiate(pos, states.get(pos));
            clientCopy.method_58690(new class_11368(blockEntity.method_16887(world.method_30349())));
            client.field_1687.method_8438(clientCopy);
        }
        System.out.println("reloaded " + saved.size() + " block entities");
    }

    private double distanceSq(class_2338 pos) {
        return player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
    }

    private static class_2338 pos(String[] words) {
        return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private static class_2248 block(String id) {
        class_2248 block = class_7923.field_41175.get(class_2960.parse(id));
        if (block == null) throw new IllegalArgumentException("Unknown block " + id);
        return block;
    }

    private static class_1792 item(String id) {
        class_1792 item = class_7923.field_41178.get(class_2960.parse(id));
        if (item == null) throw new IllegalArgumentException("Unknown item " + id);
        return item;
    }
}
