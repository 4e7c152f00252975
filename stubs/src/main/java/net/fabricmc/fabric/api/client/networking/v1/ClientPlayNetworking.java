// Stand-in for Fabric API's client networking: receivers by payload id.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, Handler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, Handler<T> handler) {
        // A second receiver for an id replaces the first here; Fabric keeps the first and returns
        // false.
        RECEIVERS.put(id, handler);
    }

    @SuppressWarnings("unchecked")
    public static void receive(class_8710.class_9154<?> id, class_8710 payload) {
        Handler<class_8710> handler = (Handler<class_8710>) RECEIVERS.get(id);
        System.out.println("[client] received " + id.id() + (handler == null ? ", no receiver" : ""));
        if (handler != null) handler.receive(payload, class_310::method_1551);
    }

    public interface Handler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();
    }
}
