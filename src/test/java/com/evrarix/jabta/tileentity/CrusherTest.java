/*
 * Tests the crusher tile in one game shared by the class; each test places crushers at their own
 * x, and the helper sets energy and slot 0 directly. A grind costs 40 energy a tick for 60 ticks,
 * 2400 in all. The tests cover output, an energy shortfall, a blocked output slot, the sided item
 * capability, and saving and syncing.
 */
package com.evrarix.jabta.tileentity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrarix.jabta.block.ModBlocks;
import com.evrarix.jabta.item.ModItems;
import java.nio.file.Files;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.standin.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CrusherTest {
    static Launcher game;

    @BeforeAll
    static void start() throws Exception {
        game = Launcher.start(Files.createTempDirectory("jabta"), false);
    }

    static CrusherTileEntity crusher(int x, int energy, ItemStack input) {
        game.run("place crusher " + x + " 64 0");
        CrusherTileEntity crusher = (CrusherTileEntity) game.world.func_175625_s(new BlockPos(x, 64, 0));
        crusher.getEnergyStorage().setEnergy(energy);
        crusher.getHandler().setStackInSlot(0, input);
        return crusher;
    }

    @Test
    void grindsOreIntoTwoDustWith2400EnergyOver60Ticks() {
        game.run("place crusher 0 64 0");
        // Twelve 200-energy pushes give 2400, exactly one grind.
        for (int i = 0; i < 12; i++) game.run("energy 0 64 0 200");
        game.run("insert 0 64 0 0 jabta:copper_ore 2");
        CrusherTileEntity crusher = (CrusherTileEntity) game.world.func_175625_s(new BlockPos(0, 64, 0));
        game.run("tick 59");
        assertTrue(crusher.getHandler().getStackInSlot(1).func_190926_b());
        // The 60th tick turns one ore into two dust and spends the whole 2400.
        game.run("tick 1");
        assertEquals("2 jabta:copper_dust", crusher.getHandler().getStackInSlot(1).toString());
        assertEquals("1 jabta:copper_ore", crusher.getHandler().getStackInSlot(0).toString());
        assertEquals(0, crusher.getEnergyStorage().getEnergyStored());

        // A vanilla item ground with the same 2400 over 60 ticks yields one coal dust.
        CrusherTileEntity coal = crusher(1, 2400, new ItemStack(Items.field_151044_h));
        game.run("tick 60");
        assertEquals("1 jabta:coal_dust", coal.getHandler().getStackInSlot(1).toString());
    }

    @Test
    void runningShortOfEnergyResetsTheProgress() {
        CrusherTileEntity crusher = crusher(2, 200, new ItemStack(ModItems.COPPER_INGOT));
        // 200 energy covers five ticks at 40, so progress, tracked int 0, reaches 5; on the sixth
        // tick nothing is left, and progress drops to 0 with no output.
        game.run("tick 5");
        assertEquals(5, crusher.trackedInts.func_221476_a(0));
        game.run("tick 1");
        assertEquals(0, crusher.trackedInts.func_221476_a(0));
        assertTrue(crusher.getHandler().getStackInSlot(1).func_190926_b());
    }

    @Test
    void anOutputSlotWithAnotherItemOrFullStopsIt() {
        CrusherTileEntity other = crusher(3, 2400, new ItemStack(ModItems.COPPER_INGOT));
        other.getHandler().setStackInSlot(1, new ItemStack(ModItems.TIN_DUST));
        CrusherTileEntity full = crusher(4, 2400, new ItemStack(ModItems.COPPER_INGOT));
        full.getHandler().setStackInSlot(1, new ItemStack(ModItems.COPPER_DUST, 64));
        // A different item or a full stack in the output blocks grinding, so no energy is spent
        // and the input stays.
        game.run("tick 60");
        for (CrusherTileEntity crusher : new CrusherTileEntity[]{other, full}) {
            assertEquals(2400, crusher.getEnergyStorage().getEnergyStored());
            assertEquals("1 jabta:copper_ingot", crusher.getHandler().getStackInSlot(0).toString());
        }
        assertEquals("1 jabta:tin_dust", other.getHandler().getStackInSlot(1).toString());

        CrusherTileEntity noRoomForTwo = crusher(7, 2400, new ItemStack(ModBlocks.COPPER_ORE));
        noRoomForTwo.getHandler().setStackInSlot(1, new ItemStack(ModItems.COPPER_DUST, 63));
        // Copper ore gives two dust, and 63 + 2 = 65 exceeds 64, so this crusher waits even though
        // one more dust would fit.
        game.run("tick 60");
        assertEquals(2400, noRoomForTwo.getEnergyStorage().getEnergyStored());
        assertEquals("63 jabta:copper_dust", noRoomForTwo.getHandler().getStackInSlot(1).toString());
    }

    @Test
    void pipesPutOnlyIntoSlot0AndTakeOnlyFromSlot1() {
        CrusherTileEntity crusher = crusher(5, 0, ItemStack.field_190927_a);
        crusher.getHandler().setStackInSlot(1, new ItemStack(ModItems.COPPER_DUST, 3));
        IItemHandler pipe = crusher.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
        // Through the capability, an insert into slot 1 hands back the whole stack and an extract
        // from slot 0 gives nothing; slot 0 takes the ore, and slot 1 gives 2 of its 3 dust.
        assertEquals("2 jabta:copper_ore", pipe.insertItem(1, new ItemStack(ModBlocks.COPPER_ORE, 2), false).toString());
        assertTrue(pipe.insertItem(0, new ItemStack(ModBlocks.COPPER_ORE, 2), false).func_190926_b());
        assertTrue(pipe.extractItem(0, 1, false).func_190926_b());
        assertEquals("2 jabta:copper_dust", pipe.extractItem(1, 2, false).toString());
        assertEquals("2 jabta:copper_ore", crusher.getHandler().getStackInSlot(0).toString());
        assertEquals("1 jabta:copper_dust", crusher.getHandler().getStackInSlot(1).toString());
    }

    @Test
    void savedDataAndTheUpdatePacketGiveBackItemsEnergyAndProgress() {
        CrusherTileEntity crusher = crusher(6, 2400, new ItemStack(ModItems.TIN_INGOT, 5));
        crusher.getHandler().setStackInSlot(1, new ItemStack(ModItems.TIN_DUST, 2));
        game.run("tick 7");
        // Saved after 7 ticks, so the tile holds progress 7 and 2400 - 7 * 40 = 2120 energy.
        CompoundNBT saved = crusher.func_189515_b(new CompoundNBT());
        CrusherTileEntity loaded = new CrusherTileEntity();
        loaded.func_145839_a(saved);
        // A fresh tile loaded from the save must write the same compound back.
        assertEquals(saved.toString(), loaded.func_189515_b(new CompoundNBT()).toString());
        CrusherTileEntity client = new CrusherTileEntity();
        // The update packet, given to a tile with no world, must restore the same compound, energy
        // and progress.
        client.onDataPacket(null, crusher.func_189518_D_());
        assertEquals(saved.toString(), client.func_189515_b(new CompoundNBT()).toString());
        assertEquals(7, client.trackedInts.func_221476_a(0));
        assertEquals(2400 - 7 * 40, client.getEnergyStorage().getEnergyStored());
    }
}
