/*
 * Tests the flux powered furnace tile in one game shared by the class. The helper places a furnace
 * at its own x, sets field 0, the energy, and puts the input into slot 0; field 1 is the smelt
 * time. The tests cover smelting at 40 energy a tick over 60 ticks, the lit state, and an energy
 * shortfall. They also cover an unsmeltable input, hopper sides and saved data.
 */
package com.evrarix.jabta.tileentity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrarix.jabta.item.ModItems;
import java.nio.file.Files;
import net.minecraft.block.BlockState;
import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.standin.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FluxPoweredFurnaceTest {
    static Launcher game;

    @BeforeAll
    static void start() throws Exception {
        game = Launcher.start(Files.createTempDirectory("jabta"), false);
    }

    static FluxPoweredFurnaceTileEntity furnace(int x, int energy, ItemStack input) {
        game.run("place flux_powered_furnace " + x + " 64 0 north");
        FluxPoweredFurnaceTileEntity furnace = (FluxPoweredFurnaceTileEntity) game.world.func_175625_s(new BlockPos(x, 64, 0));
        furnace.setField(0, energy);
        furnace.getContainerHandler().setStackInSlot(0, input);
        return furnace;
    }

    static BlockState state(int x) {
        return game.world.func_180495_p(new BlockPos(x, 64, 0));
    }

    @Test
    void smeltsDustIntoAnIngotWith2400EnergyOver60Ticks() {
        game.run("place flux_powered_furnace 0 64 0 north");
        for (int i = 0; i < 12; i++) game.run("energy 0 64 0 200");
        game.run("insert 0 64 0 0 jabta:copper_dust 2");
        FluxPoweredFurnaceTileEntity furnace = (FluxPoweredFurnaceTileEntity) game.world.func_175625_s(new BlockPos(0, 64, 0));
        game.run("tick 59");
        assertTrue(furnace.func_70301_a(1).func_190926_b());
        // The 60th tick turns one dust into one ingot and empties the 2400 energy.
        game.run("tick 1");
        assertEquals("1 jabta:copper_ingot", furnace.func_70301_a(1).toString());
        assertEquals("1 jabta:copper_dust", furnace.func_70301_a(0).toString());
        assertEquals(0, furnace.getField(0));
    }

    @Test
    void isLitWhileSmeltingAndUnlitWhenTheInputRunsOut() {
        FluxPoweredFurnaceTileEntity furnace = furnace(1, 2400, new ItemStack(ModItems.TIN_DUST));
        // Placed with north in the command, the state reads facing=south, unlit before any tick.
        assertEquals("jabta:flux_powered_furnace[facing=south,lit=false]", state(1).toString());
        game.run("tick 1");
        assertTrue(state(1).func_177229_b(RedstoneTorchBlock.field_196528_a));
        assertEquals(13, state(1).func_177230_c().func_149750_m(state(1)));
        // Lighting up keeps the same tile entity at the position rather than replacing it.
        assertTrue(game.world.func_175625_s(new BlockPos(1, 64, 0)) == furnace);
        game.run("tick 60");
        assertEquals("1 jabta:tin_ingot", furnace.func_70301_a(1).toString());
        // With the single dust used up, the furnace goes unlit and func_149750_m drops from 13 to
        // 0.
        assertEquals("jabta:flux_powered_furnace[facing=south,lit=false]", state(1).toString());
        assertEquals(0, state(1).func_177230_c().func_149750_m(state(1)));
    }

    @Test
    void under40EnergyTheSmeltTimeResets() {
        FluxPoweredFurnaceTileEntity furnace = furnace(2, 100, new ItemStack(ModItems.LEAD_DUST));
        // Two ticks spend 80 of 100, leaving 20; the third finds under 40, so the smelt time
        // returns to 0 and the 20 stays.
        game.run("tick 2");
        assertEquals(2, furnace.getField(1));
        game.run("tick 1");
        assertEquals(0, furnace.getField(1));
        assertEquals(20, furnace.getField(0));
    }

    @Test
    void anItemWithNoSmeltingRecipeIsNotSmelted() {
        FluxPoweredFurnaceTileEntity furnace = furnace(3, 2400, new ItemStack(ModItems.TIN_GEAR));
        // The tin gear has no smelting recipe, so 60 ticks leave input, output and energy as they
        // were.
        game.run("tick 60");
        assertEquals("1 jabta:tin_gear", furnace.func_70301_a(0).toString());
        assertTrue(furnace.func_70301_a(1).func_190926_b());
        assertEquals(2400, furnace.getField(0));
    }

    @Test
    void aHopperMayPutIntoTheInputButNotIntoTheOutput() {
        FluxPoweredFurnaceTileEntity furnace = furnace(5, 0, new ItemStack(ModItems.COPPER_DUST));
        // Slot 0 accepts from above; slot 1 refuses from below.
        assertTrue(furnace.func_180462_a(0, new ItemStack(ModItems.COPPER_DUST, 2), Direction.UP));
        assertFalse(furnace.func_180462_a(1, new ItemStack(ModItems.COPPER_INGOT), Direction.DOWN));
    }

    @Test
    void savedDataGivesBackItemsEnergyAndSmeltTime() {
        FluxPoweredFurnaceTileEntity furnace = furnace(4, 2400, new ItemStack(ModItems.SILVER_DUST, 3));
        furnace.getContainerHandler().setStackInSlot(1, new ItemStack(ModItems.SILVER_INGOT, 4));
        // After 9 ticks a reload must give back smelt time 9 and 2400 - 9 * 40 = 2040 energy, and
        // write the same compound again.
        game.run("tick 9");
        CompoundNBT saved = furnace.func_189515_b(new CompoundNBT());
        FluxPoweredFurnaceTileEntity loaded = new FluxPoweredFurnaceTileEntity();
        loaded.func_145839_a(saved);
        assertEquals(saved.toString(), loaded.func_189515_b(new CompoundNBT()).toString());
        assertEquals(9, loaded.getField(1));
        assertEquals(2400 - 9 * 40, loaded.getField(0));
    }
}
