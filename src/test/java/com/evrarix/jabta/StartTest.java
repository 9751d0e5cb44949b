/*
 * Starts the game on an empty temporary directory and checks what startup leaves behind. It
 * expects a common config holding every ore default under a General section, and a config/jabta
 * folder. It also expects filled object holders and block items, the furnace's lit state reporting
 * 13 from func_149750_m, the item group icon, and screen factories for both machine containers.
 */
package com.evrarix.jabta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrarix.jabta.block.ModBlocks;
import com.evrarix.jabta.item.ModItems;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.minecraftforge.standin.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path gameDir;

    @Test
    void startWritesTheConfigRegistersEverythingAndTheScreens() throws Exception {
        Launcher.start(gameDir, false);

        String config = new String(Files.readAllBytes(gameDir.resolve("config/jabta-common.toml")), "UTF-8");
        // Copper and tin share one set of defaults, and silver and lead share another with a lower
        // Y range.
        String[] defaults = {"copperSpawnRate = 10", "copperVeinSize = 9", "copperMaxYLevel = 64", "copperMinYLevel = 25",
                "tinSpawnRate = 10", "tinVeinSize = 9", "tinMaxYLevel = 64", "tinMinYLevel = 25",
                "silverSpawnRate = 12", "silverVeinSize = 11", "silverMaxYLevel = 24", "silverMinYLevel = 0",
                "leadSpawnRate = 12", "leadVeinSize = 11", "leadMaxYLevel = 24", "leadMinYLevel = 0"};
        // Each assertion carries the line as its message, so a failure names the missing default.
        for (String line : defaults) assertTrue(config.contains(line), line);
        assertTrue(config.contains("[General]"));
        assertTrue(Files.isDirectory(gameDir.resolve("config/jabta")));

        // Public static fields marked @ObjectHolder in ModBlocks and ModItems read as null if
        // registration never filled them; the field name is the failure message.
        for (Class<?> holders : new Class<?>[]{ModBlocks.class, ModItems.class})
            for (Field field : holders.getFields())
                if (field.isAnnotationPresent(ObjectHolder.class)) assertNotNull(field.get(null), field.getName());
        for (String block : new String[]{"flux_powered_furnace", "crusher", "solar_panel", "machine_frame", "copper_ore", "tin_ore", "silver_ore", "lead_ore"})
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(JABTA.MODID, block)), block);
        assertEquals(13, ModBlocks.FLUX_FURNACE.func_149750_m(ModBlocks.FLUX_FURNACE.func_176223_P().func_206870_a(RedstoneTorchBlock.field_196528_a, true)));

        // The item group's icon stack must hold the furnace's block item.
        assertEquals(ModBlocks.FLUX_FURNACE.func_199767_j(), JABTA.setup.itemGroup.func_78016_d().func_77973_b());
        assertNotNull(ScreenManager.getFactory(ModBlocks.FLUX_FURNACE_CONTAINER));
        assertNotNull(ScreenManager.getFactory(ModBlocks.CRUSHER_CONTAINER));
    }
}
