package com.cymevio.block;

import com.cymevio.registry.ModBlockEntityTypes;
import com.cymevio.registry.ModBlocks;

import net.minecraft.class_11352;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3829;
import net.minecraft.class_3865;
import net.minecraft.class_3866;
import net.minecraft.class_5558;
import net.minecraft.class_7225;
import net.minecraft.class_8942;

import org.jetbrains.annotations.Nullable;

/**
 * Block entity that stores the original block state of a phantom block and
 * delegates inventory operations to the original, fully-functional block
 * entity (e.g. a Chest, Furnace, Hopper, etc.).
 *
 * <h3>Serialization</h3>
 * The original block state is stored under {@code "OriginalState"} and
 * restored on load.  The original block entity's own NBT is optionally stored
 * under {@code "OriginalBeNbt"} so items, fuel, etc. survive world reloads.
 *
 * <h3>Inventory delegation</h3>
 * When the original block provides a block entity, the inventory methods are
 * proxied directly to a freshly-created instance of it.  The delegate is kept
 * in a {@code @Nullable} field, created lazily and loaded from the stored NBT
 * when it is built.
 */
public class PhantomBlockEntity extends class_2586 implements class_1263, class_3829 {

    // ── NBT keys ─────────────────────────────────────────────────────────────

    private static final String KEY_ORIGINAL_STATE = "OriginalState";
    /**
     * Both keys are part of the saved format; renaming one means existing saves lose that data
     * when they load.
     */
    private static final String KEY_BE_NBT         = "OriginalBeNbt";

    // ── Fields ───────────────────────────────────────────────────────────────

    /** The block state beneath the phantom layer; {@code null} when empty. */
    @Nullable
    private class_2680 originalState;

    /** NBT snapshot of the original block's block entity; may be {@code null}. */
    @Nullable
    private class_2487 originalBlockEntityNbt;

    /**
     * Live block entity instance built from {@link #originalState} to delegate
     * inventory calls to.  Lazily constructed via
     * {@link #getDelegateBlockEntity()}.
     */
    @Nullable
    private class_2586 delegateBlockEntity;

    // ── Constructor ──────────────────────────────────────────────────────────

    public PhantomBlockEntity(class_2338 pos, class_2680 state) {
        // The type is always the phantom type, whatever the original block is; the original is
        // kept only in originalState.
        super(ModBlockEntityTypes.PHANTOM_BLOCK_ENTITY, pos, state);
    }

    // ── State accessors ───────────────────────────────────────────────────────

    /** Returns the stored original block state, or {@code null} if none. */
    @Nullable
    public class_2680 getOriginalState() {
        return originalState;
    }

    /**
     * Sets the original block state and marks this entity dirty so NBT
     * serialization is triggered by Minecraft's save mechanism.
     */
    public void setOriginalState(class_2680 state) {
        this.originalState = state;
        // Dropping the delegate makes the next access rebuild it to match the new state, instead
        // of holding an entity of the old type.
        this.delegateBlockEntity = null;
        // Notify the world so the client is updated and NBT is persisted
        this.method_5431();
        // Only the server pushes the block update; flag 3 tells neighbours and sends the change to
        // clients.
        if (this.field_11863 != null && !this.field_11863.method_8608()) {
            this.field_11863.method_8413(this.field_11867, this.method_11010(),
                    this.method_11010(), 3);
        }
    }

    /**
     * Returns the NBT of the original block entity for serialization.
     * Prefers a live delegate (most up-to-date) over the cached NBT snapshot.
     *
     * @return a fresh compound tag, or {@code null} if there is no original BE data
     */
    @Nullable
    public class_2487 getOriginalBlockEntityNbt() {
        if (delegateBlockEntity != null && this.field_11863 != null) {
            // Reads the delegate's current contents, so items moved since the last snapshot are
            // still written on save.
            return delegateBlockEntity.method_38242(this.field_11863.method_30349());
        }
        return originalBlockEntityNbt;
    }

    /**
     * Stores the NBT snapshot of the original block entity and marks dirty.
     *
     * @param nbt         The compound tag from the original block entity
     * @param registries  The provider used when (de)serializing contained stacks,
     *                    components, etc.
     */
    public void setOriginalBlockEntityNbt(class_2487 nbt, class_7225.class_7874 registries) {
        this.originalBlockEntityNbt = nbt;
        if (this.delegateBlockEntity != null) {
            // A live delegate is reloaded right away so it matches the new snapshot rather than
            // its own older contents.
            this.delegateBlockEntity.method_58690(class_11352.method_71417(class_8942.field_60348, registries, nbt));
        }
        this.method_5431();
    }

    /**
     * Builds (or returns the cached) live block entity corresponding to
     * {@link #originalState}, then loads stored NBT into it.  The result is
     * used to proxy all inventory calls.
     *
     * @return the delegate block entity, or {@code null} if non-applicable
     */
    @Nullable
    public class_2586 getDelegateBlockEntity() {
        // Only built once a world is set, because loading stored NBT needs the world's registries.
        if (delegateBlockEntity == null
                && originalState != null
                && originalState.method_26204() instanceof class_2343
                && this.field_11863 != null) {
            delegateBlockEntity = createDelegate(this.field_11867, originalState);
            if (delegateBlockEntity != null) {
                // Give the delegate a world reference so it can tick if needed
                delegateBlockEntity.method_31662(this.field_11863);
                if (originalBlockEntityNbt != null) {
                    // The snapshot is read into the fresh delegate, so items stored before a
                    // reload come back.
                    delegateBlockEntity.method_58690(class_11352.method_71417(
                            class_8942.field_60348, this.field_11863.method_30349(), originalBlockEntityNbt));
                }
            }
        }
        return delegateBlockEntity;
    }

    /**
     * Instantiates a new block entity for the given state via its block
     * entity provider, returning {@code null} if the block does not provide one.
     */
    @Nullable
    private class_2586 createDelegate(class_2338 pos, class_2680 state) {
        // A furnace's block entity is made here as a subclass so its use check looks at the
        // phantom block instead of the original block type.
        if (state.method_26204() instanceof class_3865) {
            // This container's use check is tied to the phantom block at its position
            return new class_3866(pos, state) {
                @Override
                public boolean method_5443(class_1657 player) {
                    return PhantomBlockEntity.canUsePhantom(this.field_11867, this.field_11863, player);
                }
            };
        }
        if (state.method_26204() instanceof class_2343 provider) {
            return provider.method_10123(pos, state);
        }
        return null;
    }

    /**
     * Validates that the player can use the container: the phantom block
     * entity must still be at {@code pos} and the player within a squared
     * distance of 64 from its centre.
     */
    private static boolean canUsePhantom(class_2338 pos, @Nullable class_1937 world, class_1657 player) {
        if (world == null) return false;
        if (!(world.method_8321(pos) instanceof PhantomBlockEntity)) return false;
        // The value 64.0 is a squared distance, meaning 8 blocks from the block centre; for
        // example, a player at an offset of (8,0,0) from the centre still passes.
        return player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= 64.0;
    }

    // ── BlockEntity lifecycle ─────────────────────────────────────────────────

    @Override
    public void method_31662(class_1937 world) {
        super.method_31662(world);
        if (delegateBlockEntity != null) {
            // A live delegate keeps its current contents; the older snapshot is not read back into it.
            delegateBlockEntity.method_31662(world);
        }
    }

    /**
     * Ticks the delegate block entity if the original block supports ticking.
     */
    @SuppressWarnings("unchecked")
    public void tick(class_1937 world, class_2338 pos, class_2680 state) {
        // Ticks only on the server; on a client it returns at once without building a delegate.
        if (!(world instanceof class_3218 serverWorld)) return;

        class_2586 delegate = getDelegateBlockEntity();
        if (delegate != null && this.originalState != null) {
            // Ensure world is set for the delegate
            if (delegate.method_10997() == null) {
                delegate.method_31662(serverWorld);
            }
            // Attempt to get a ticker for the ORIGINAL state
            class_5558<class_2586> ticker = this.originalState.method_31708(serverWorld, (class_2591<class_2586>) delegate.method_11017());
            if (ticker != null) {
                ticker.tick(serverWorld, pos, this.originalState, delegate);
            }
            
            // Restore phantom wrapper if modified
            class_2680 currentState = serverWorld.method_8320(pos);
            // Some tickers change the block at this position (for example its lit state); if it is
            // no longer the phantom block, the phantom block is put back.
            if (!currentState.method_27852(ModBlocks.PHANTOM_BLOCK)) {
                // A changed state of the original block becomes the original, so it is kept.
                if (currentState.method_27852(this.originalState.method_26204())) {
                    this.originalState = currentState;
                }
                // Carry over the original block's light level
                int light = this.originalState.method_26213();
                serverWorld.method_8652(pos, ModBlocks.PHANTOM_BLOCK.method_9564().method_11657(PhantomBlock.LIGHT_LEVEL, light), 3);
                // Setting the block may replace the block entity, so this one is attached again to
                // keep its stored state and delegate.
                serverWorld.method_8438(this); // Re-attach this block entity
            }
        }
    }

    // ── Inventory delegation ──────────────────────────────────────────────────

    /** Returns the number of slots, delegating to the original block entity if present. */
    @Override
    public int method_5439() {
        // Without a delegate inventory the phantom has no slots, so hoppers and similar blocks
        // find nothing to use.
        if (getDelegateBlockEntity() instanceof class_1263 inv) {
            return inv.method_5439();
        }
        return 0;
    }

    /** {@code true} if all slots are empty, delegated or default. */
    @Override
    public boolean method_5442() {
        if (getDelegateBlockEntity() instanceof class_1263 inv) {
            return inv.method_5442();
        }
        return true;
    }

    /** Returns the stack in {@code slot}, or the empty stack. */
    @Override
    public class_1799 method_5438(int slot) {
        // The bounds check covers only the upper end; a negative slot is passed straight on to the
        // delegate.
        if (getDelegateBlockEntity() instanceof class_1263 inv && slot < inv.method_5439()) {
            return inv.method_5438(slot);
        }
        return class_1799.field_8037;
    }

    /** Removes {@code amount} items from {@code slot}, marking dirty. */
    @Override
    public class_1799 method_5434(int slot, int amount) {
        if (getDelegateBlockEntity() instanceof class_1263 inv && slot < inv.method_5439()) {
            class_1799 result = inv.method_5434(slot, amount);
            // Dirty is marked only when something was really taken, so an empty removal does not
            // force a save.
            if (!result.method_7960()) {
                this.method_5431();
            }
            return result;
        }
        return class_1799.field_8037;
    }

    /** Removes and returns the entire stack at {@code slot}, marking dirty. */
    @Override
    public class_1799 method_5441(int slot) {
        if (getDelegateBlockEntity() instanceof class_1263 inv && slot < inv.method_5439()) {
            class_1799 result = inv.method_5441(slot);
            if (!result.method_7960()) {
                this.method_5431();
            }
            return result;
        }
        return class_1799.field_8037;
    }

    /** Sets the stack at {@code slot} directly, then marks dirty. */
    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (getDelegateBlockEntity() instanceof class_1263 inv && slot < inv.method_5439()) {
            inv.method_5447(slot, stack);
            // The entity is marked dirty even when an empty stack is set, because that also counts
            // as a change.
            this.method_5431();
        }
    }

    /**
     * With a delegate inventory, checks the phantom at this position: a delegate's own check
     * would find the phantom there instead of itself.
     */
    @Override
    public boolean method_5443(class_1657 player) {
        if (getDelegateBlockEntity() instanceof class_1263) {
            return canUsePhantom(this.field_11867, this.field_11863, player);
        }
        // A phantom with no delegate inventory allows every player, since it has no slots in use.
        return true;
    }

    /** Clears the inventory of the delegated block entity. */
    @Override
    public void method_5448() {
        // Reads the field directly instead of using getDelegateBlockEntity, so a delegate that was
        // never built is not created just to be cleared.
        if (delegateBlockEntity instanceof class_3829 clearable) {
            clearable.method_5448();
        } else if (delegateBlockEntity instanceof class_1263 inv) {
            inv.method_5448();
        }
        this.method_5431();
    }

    // ── NBT serialization ────────────────────────────────────────────────────

    /**
     * Writes the original block state and block entity NBT to the view.
     * Called by Minecraft when the chunk is saved.
     */
    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        if (originalState != null) {
            // Fields that are null are not written at all, so loading them leaves the current
            // values unchanged.
            view.method_71468(KEY_ORIGINAL_STATE, class_2680.field_24734, originalState);
        }
        // Goes through the getter so the saved NBT is the delegate's live state when there is one.
        class_2487 beNbt = getOriginalBlockEntityNbt();
        if (beNbt != null) {
            view.method_71468(KEY_BE_NBT, class_2487.field_25128, beNbt);
        }
    }

    /**
     * Reads the original block state and block entity NBT from the view.
     * Called by Minecraft when the chunk is loaded.
     */
    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        // An air original state is replaced with stone when read, so a loaded
        // phantom never wraps air.
        view.method_71426(KEY_ORIGINAL_STATE, class_2680.field_24734).ifPresent(state -> this.originalState = state.method_26215() ? class_2246.field_10340.method_9564() : state);
        view.method_71426(KEY_BE_NBT, class_2487.field_25128).ifPresent(nbt -> this.originalBlockEntityNbt = nbt);
        // Invalidate any stale delegate; rebuild on demand
        this.delegateBlockEntity = null;
    }

    /**
     * Returns the NBT sent to the client when syncing block entity data,
     * built from this entity's written data.
     */
    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // The client gets the same data as the save, including the original state the renderer
        // uses.
        return this.method_38244(registries);
    }

    /**
     * Returns the packet that syncs this block entity's data to clients.
     */
    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
}
