/*
 * Tests the machine screens through one game started once for the whole class, so every test
 * places its crusher at its own x to keep tiles apart. The tests check what the crusher screen
 * draws and how shift-clicks move stacks between the player and the machine. They also check when
 * an open container stops being usable.
 */
package com.evrarix.jabta.client.gui.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrarix.jabta.item.ModItems;
import com.evrarix.jabta.tileentity.CrusherTileEntity;
import java.nio.file.Files;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.standin.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MachineScreenTest {
    static Launcher game;

    @BeforeAll
    static void start() throws Exception {
        game = Launcher.start(Files.createTempDirectory("jabta"), false);
    }

    static CrusherTileEntity crusher(int x, ItemStack input) {
        game.run("place crusher " + x + " 64 0");
        CrusherTileEntity crusher = (CrusherTileEntity) game.world.func_175625_s(new BlockPos(x, 64, 0));
        // Written directly with setStackInSlot, so no insert rules apply.
        crusher.getHandler().setStackInSlot(0, input);
        return crusher;
    }

    @Test
    void theCrusherScreenDrawsTitleEnergyBarAndArrow() {
        // The asserted numbers follow from 30 ticks at 40 energy each, which leave 1200 of 2400. A
        // 53-pixel bar over 10000 then fills 53 * 1200 / 10000 = 6 pixels, drawn at y 15 + 53 - 6
        // = 62 from v 47, and the arrow is 30 * 24 / 60 + 1 = 13 wide.
        crusher(0, new ItemStack(ModItems.COPPER_INGOT)).getEnergyStorage().setEnergy(2400);
        game.run("tick 30");
        String drawn = game.run("use 0 64 0");
        assertTrue(Minecraft.func_71410_x().currentScreen instanceof CrusherScreen);
        assertTrue(drawn.contains("text \"Crusher\" at 67.0,6.0"), drawn);
        assertTrue(drawn.contains("blit jabta:textures/gui/flux_powered_furnace.png at 10,62 from 176,47 size 20x6"), drawn);
        assertTrue(drawn.contains("at 79,34 from 176,53 size 13x17"), drawn);
    }

    @Test
    void shiftClickMovesIntoTheInputAndOutOfTheOutput() {
        CrusherTileEntity crusher = crusher(1, ItemStack.field_190927_a);
        crusher.getHandler().setStackInSlot(1, new ItemStack(ModItems.COPPER_DUST, 2));
        game.run("give jabta:copper_ore 10");
        game.run("use 1 64 0");
        // Container slot 29 holds the given ore, and shift-clicking it fills the input;
        // shift-clicking slot 1 then empties the output into player inventory index 8.
        game.run("shift 29");
        assertEquals("10 jabta:copper_ore", crusher.getHandler().getStackInSlot(0).toString());
        game.run("shift 1");
        assertTrue(crusher.getHandler().getStackInSlot(1).func_190926_b());
        assertEquals("2 jabta:copper_dust", game.player.field_71071_by.func_70301_a(8).toString());
    }

    @Test
    void withTheInputFullAStackStaysOutOfTheOutputSlot() {
        CrusherTileEntity crusher = crusher(2, new ItemStack(ModItems.TIN_INGOT, 64));
        game.run("give jabta:tin_ingot 5");
        game.run("use 2 64 0");
        // With 64 ingots already in the input, the shift-clicked stack must not spill into the
        // output slot and stays in the player's inventory.
        game.run("shift 29");
        assertTrue(crusher.getHandler().getStackInSlot(1).func_190926_b());
        assertEquals("5 jabta:tin_ingot", game.player.field_71071_by.func_70301_a(0).toString());
    }

    @Test
    void aScreenStaysUsableOnlyNearTheMachineStillStandingThere() {
        for (String machine : new String[]{"crusher", "flux_powered_furnace"}) {
            game.run("place " + machine + " 3 64 0");
            game.run("use 3 64 0");
            game.player.posX = 3.5;
            game.player.posY = 65;
            assertTrue(game.player.openContainer.func_75145_c(game.player), machine);
            // Moving to x 12 puts the player 8.5 blocks from the block along x, out of use range.
            game.player.posX = 12;
            assertFalse(game.player.openContainer.func_75145_c(game.player), machine);
            game.player.posX = 3.5;
            // Replacing the machine at the same spot ends use even within reach.
            game.run("place machine_frame 3 64 0");
            assertFalse(game.player.openContainer.func_75145_c(game.player), machine);
        }
    }
}
