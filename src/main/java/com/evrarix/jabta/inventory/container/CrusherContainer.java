/*
 * Builds the crusher's slot screen on both sides: it looks up the CrusherTileEntity at a position,
 * exposes its item handler through an input slot and an output slot, then adds the 36 player slots
 * and registers the tile entity's tracked integers for syncing. Shift-click transfer depends on
 * this order, with container slots 0 and 1 for the machine, then 27 main-inventory slots, then 9
 * hotbar slots.
 */
package com.evrarix.jabta.inventory.container;

import com.evrarix.jabta.block.ModBlocks;
import com.evrarix.jabta.tileentity.CrusherTileEntity;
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

public class CrusherContainer extends Container {

    private final CrusherTileEntity crusher;
    private IItemHandler iItemHandler;

    public final IIntArray trackedInts;

    public CrusherContainer(final int windowId, final World world, final BlockPos pos, final PlayerInventory playerInventory, final PlayerEntity player) {
        super(ModBlocks.CRUSHER_CONTAINER, windowId);
        // The block at pos must hold a CrusherTileEntity: any other tile entity fails this cast,
        // and an empty position fails on the handler call below.
        crusher = (CrusherTileEntity) world.func_175625_s(pos);
        iItemHandler = crusher.getHandler();

        // This is the array object the tile entity owns, so the values the machine writes are the
        // ones registered for syncing at the end.
        trackedInts = crusher.trackedInts;

        // Add input and output slots
        this.func_75146_a(new SlotItemHandler(iItemHandler, 0, 56, 35));
        this.func_75146_a(new SlotOutput(iItemHandler, 1, 110, 35));

        // Add player inventory (3 rows, 9 columns)
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Player indices 9 to 35 are the main inventory; for example i=1, j=4 gives index
                // 22, drawn at x=80, y=102.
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
        // The crusher must still stand at its position, and the player be within 8 blocks of its
        // centre (64 is a squared distance).
        BlockPos pos = crusher.func_174877_v();
        return !playerIn.func_175149_v() && crusher.func_145831_w().func_175625_s(pos) == crusher
                && playerIn.func_70092_e(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5) <= 64;
    }

    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        ItemStack previous = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack current = slot.func_75211_c();
            previous = current.func_77946_l();

            // Indices below the handler's slot count are machine slots, so the stack goes to the
            // 36 player slots that follow, filled from the end; any other index sends it into the
            // input slot only.
            if (index < iItemHandler.getSlots()) {
                if (!this.func_75135_a(current, iItemHandler.getSlots(), iItemHandler.getSlots() + 36, true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(current, 0, 1, false)) {
                return ItemStack.field_190927_a;
            }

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
