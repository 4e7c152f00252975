package com.cymevio;

import com.cymevio.config.CymeVioConfig;
import com.cymevio.network.ParticleConfigPayload;
import com.cymevio.registry.ModBlockEntityTypes;
import com.cymevio.renderer.PhantomBlockEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_5616;

/**
 * Client-side entrypoint for CymeVio.
 *
 * <p>Registers:</p>
 * <ul>
 *   <li>The {@link PhantomBlockEntityRenderer} for the phantom block entity.</li>
 *   <li>A global client-side receiver for {@link ParticleConfigPayload} that
 *       keeps {@link CymeVioConfig#particlesEnabled} in sync with the server.</li>
 * </ul>
 */
public class CymeVioClient implements ClientModInitializer {

    /**
     * Runs once when the client starts, so the renderer and the receiver are in place before any
     * world is joined.
     */
    @Override
    public void onInitializeClient() {
        // Register the Phantom Block entity renderer
        class_5616.method_32144(
                ModBlockEntityTypes.PHANTOM_BLOCK_ENTITY,
                PhantomBlockEntityRenderer::new
        );

        // Receive "particles enabled" state from server on join
        ClientPlayNetworking.registerGlobalReceiver(
                ParticleConfigPayload.ID,
                (payload, context) -> context.client().execute(() ->
                        CymeVioConfig.getInstance().particlesEnabled = payload.enabled()
                )
        );
    }
}
