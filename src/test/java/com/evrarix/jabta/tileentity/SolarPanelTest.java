/*
 * Checks the solar panel inside a launched game, with a crusher placed beside it. In daylight the
 * panel must pass its energy to the crusher and keep none itself, and the crusher must then crush
 * ore with that energy. Covered by a block, or at night, the panel must give nothing. All tests
 * share one game started once for the class, so each test places its blocks at its own x to keep
 * them apart.
 */
package com.evrarix.jabta.tileentity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.standin.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SolarPanelTest {
    /**
     * Shared by every test and set once in start, which JUnit runs before any test.
     */
    static Launcher game;

    @BeforeAll
    static void start() throws Exception {
        game = Launcher.start(Files.createTempDirectory("jabta"), false);
    }

    /**
     * Places a panel at x,64,0 and a crusher one block east, then reads the crusher's tile entity
     * back from the world. Callers use x values 0, 10 and 20, so no pair touches another.
     */
    static CrusherTileEntity panelBesideCrusher(int x) {
        game.run("place solar_panel " + x + " 64 0");
        game.run("place crusher " + (x + 1) + " 64 0");
        return (CrusherTileEntity) game.world.func_175625_s(new BlockPos(x + 1, 64, 0));
    }

    @Test
    void inDaylightThePanelFillsTheCrusherBesideIt() {
        game.run("time day");
        CrusherTileEntity crusher = panelBesideCrusher(0);
        game.run("tick 100");
        // The crusher must hold exactly 100 ticks' worth of generation, so every unit made reaches
        // it, and the next check shows the panel keeps none.
        assertEquals(SolarPanelTileEntity.ENERGY_GENERATION * 100, crusher.getEnergyStorage().getEnergyStored());
        assertEquals(0, game.world.func_175625_s(new BlockPos(0, 64, 0)).getCapability(CapabilityEnergy.ENERGY, null).orElse(null).getEnergyStored());

        // Feeds one copper ore to the crusher at 1,64,0. After 60 more ticks, slot 1 must hold two
        // copper dust made with the stored energy.
        game.run("insert 1 64 0 0 jabta:copper_ore 1");
        game.run("tick 60");
        assertEquals("2 jabta:copper_dust", crusher.getHandler().getStackInSlot(1).toString());
    }

    @Test
    void atNightOrUnderABlockNothingIsMade() {
        CrusherTileEntity covered = panelBesideCrusher(10);
        // A machine frame directly above the panel at 10,65,0 covers it, so daylight alone must
        // not make energy.
        game.run("place machine_frame 10 65 0");
        game.run("time day");
        game.run("tick 100");
        assertEquals(0, covered.getEnergyStorage().getEnergyStored());

        // The night check uses a fresh pair at x 20, because the covered pair already reads zero
        // whatever the time.
        CrusherTileEntity atNight = panelBesideCrusher(20);
        game.run("time night");
        game.run("tick 100");
        assertEquals(0, atNight.getEnergyStorage().getEnergyStored());
    }
}
