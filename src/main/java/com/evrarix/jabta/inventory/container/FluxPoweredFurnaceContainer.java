/*
 * Builds the flux-powered furnace's slot screen: it fetches the FluxPoweredFurnaceTileEntity at a
 * position, wraps its container handler in an input slot and an output slot, appends the player's
 * main inventory and hotbar, and registers the tile entity's tracked integers for syncing. The
 * shift-click method assumes that order, with the machine's slots first and the 36 player slots
 * directly after.
 */
package com.evrarix.jabta.inventory.container;

import com.evrarix.jabta.block.ModBlocks;
import com.evrarix.jabta.tileentity.FluxPoweredFurnaceTileEntity;
import com.evrarix.jabta.util.SlotOutput;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class FluxPoweredFurnaceContainer extends Container {

    private final FluxPoweredFurnaceTileEntity fluxFurnace;
    private IItemHandler iItemHandler;

    public final IIntArray trackedInts;

    public FluxPoweredFurnaceContainer(final int windowId, final World world, final BlockPos pos, final PlayerInventory playerInventory, final PlayerEntity player) {
        super(ModBlocks.FLUX_FURNACE_CONTAINER, windowId);
        // Any other tile entity at pos fails this cast, and an empty position fails on the handler
        // call that follows.
        fluxFurnace = (FluxPoweredFurnaceTileEntity) world.func_175625_s(pos);
        iItemHandler = fluxFurnace.getContainerHandler();

        // This is the tile entity's own array, not a separate one, so the container syncs live
        // machine values.
        trackedInts = fluxFurnace.trackedInts;

        // Add input and output slots
        this.func_75146_a(new SlotItemHandler(iItemHandler, 0, 56, 35));
        this.func_75146_a(new SlotOutput(iItemHandler, 1, 110, 35));

        // Add player inventory (3 rows, 9 columns)
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // For i=2, j=0 the player index is 27 and the slot sits at x=8, y=120; hotbar
                // indices 0 to 8 are added below at y=142.
                this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // Add player hotbar (1 row, 9 columns)
        for (int i = 0; i < 9; i++) {
            this.func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
        }

        // Sync the tile entity's tracked values with the client
        func_216961_a(trackedInts);
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        return !playerIn.func_175149_v() && fluxFurnace.func_70300_a(playerIn);
    }

    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        ItemStack previous = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack current = slot.func_75211_c();
            previous = current.func_77946_l();

            // A click on a machine slot moves the stack into the player slots, searching from the
            // last one; a click on a player slot tries only the input slot.
            if (index < iItemHandler.getSlots()) {
                if (!this.func_75135_a(current, iItemHandler.getSlots(), iItemHandler.getSlots() + 36, true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(current, 0, 1, false)) {
                return ItemStack.field_190927_a;
            }

            // A stack that moved completely is left with count 0, so the slot is emptied;
            // otherwise the slot is notified of its changed contents.
            if (current.func_190916_E() == 0) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            if (current.func_190916_E() == previous.func_190916_E()) {
                return null;
            }
            slot.func_190901_a(playerIn, current);
        }
        return previous;
    }
}
