/*
 * Mod entry point that wires startup: the constructor hooks lifecycle listeners onto the mod event
 * bus, registers the common config from ConfigHandler and subscribes the instance to the game bus
 * for server start. During common setup it makes a per-mod config folder and initializes the side
 * proxy and world generation; on each server start it initializes the crusher registry. The nested
 * RegistryEvents class registers blocks, items (a BlockItem per block plus plain items), tile
 * entity types and two container types, with items and tile entities reaching blocks through
 * ModBlocks.
 */
package com.evrarix.jabta;

import com.evrarix.jabta.block.CrusherBlock;
import com.evrarix.jabta.block.FluxPoweredFurnaceBlock;
import com.evrarix.jabta.block.MachineFrameBlock;
import com.evrarix.jabta.block.ModBlocks;
import com.evrarix.jabta.block.SolarPanelBlock;
import com.evrarix.jabta.inventory.container.CrusherContainer;
import com.evrarix.jabta.inventory.container.FluxPoweredFurnaceContainer;
import com.evrarix.jabta.setup.ClientProxy;
import com.evrarix.jabta.setup.CrusherRegistry;
import com.evrarix.jabta.setup.IProxy;
import com.evrarix.jabta.setup.ModSetup;
import com.evrarix.jabta.setup.ServerProxy;
import com.evrarix.jabta.tileentity.CrusherTileEntity;
import com.evrarix.jabta.tileentity.FluxPoweredFurnaceTileEntity;
import com.evrarix.jabta.tileentity.SolarPanelTileEntity;
import com.evrarix.jabta.world.WorldGenRegistry;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.block.OreBlock;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.IForgeRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("jabta")
public class JABTA {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * runForDist picks ClientProxy on the client and ServerProxy on a dedicated server; the nested
     * suppliers keep the other side's class from being loaded. Setup and both container factories
     * call through this field.
     */
    public static IProxy proxy = DistExecutor.runForDist(() -> () -> new ClientProxy(), () -> () -> new ServerProxy());

    public static String MODID = "jabta";

    public static ModSetup setup = new ModSetup();

    /**
     * A folder named after MODID inside Forge's config directory; MODID must stay declared above
     * this field because static fields initialize in order.
     */
    public static File CONFIG_DIR = new File(FMLPaths.CONFIGDIR.get().toFile(), MODID);

    /**
     * Built once by the mod loader; every listener must be added here, before the loading events
     * it waits for are fired.
     */
    public JABTA() {
        // Register the setup method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        // Register the doClientStuff method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        // Register the interModProcess method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::interModProcess);

        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::loadComplete);

        // COMMON type means the values in ConfigHandler.configSpec are loaded on both client and
        // server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHandler.configSpec);
        // Puts this instance on the game event bus so onServerStarting fires; without it
        // CrusherRegistry.init would never be called.
        MinecraftForge.EVENT_BUS.register(this);
    }
    private void setup(final FMLCommonSetupEvent event) {
        // mkdir creates only the last folder level, so it relies on Forge's config directory
        // already existing; a failure is only logged and setup carries on.
        if (!CONFIG_DIR.exists()) {
            if (!CONFIG_DIR.mkdir()) LOGGER.warn("Impossible to create the config folder");
        }
        // Runs after the folder step, so both inits find the folder in place whenever it could be
        // made.
        proxy.init();
        WorldGenRegistry.init();
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
    }

    private void interModProcess(final InterModProcessEvent event) {
    }

    private void loadComplete(FMLLoadCompleteEvent event)
    {
    }

    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
        // Fires on every server start, so a client that opens several single-player worlds calls
        // init once per world.
        CrusherRegistry.init();
    }

    /**
     * Handlers are static because the class itself, not an instance, is subscribed to the mod bus.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
        @SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegistryEvent) {
            // Forge fires this Block event before the Item event, which onItemsRegistry depends on
            // when it reads blocks through ModBlocks.
            IForgeRegistry<Block> registry = blockRegistryEvent.getRegistry();
            registry.register(new FluxPoweredFurnaceBlock());
            registry.register(new CrusherBlock());
            registry.register(new SolarPanelBlock());
            // Registered after the flux furnace, whose light value 13 it sets back to 0 on the shared properties.
            registry.register(new MachineFrameBlock().setRegistryName("machine_frame"));
            // Four plain ore blocks, each with its own fresh Properties holding the same material
            // and the same pair of 3.0 values; their names match ore items below, which is allowed
            // because blocks and items sit in separate registries.
            registry.register(new OreBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 3.0F)).setRegistryName("copper_ore"));
            registry.register(new OreBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 3.0F)).setRegistryName("tin_ore"));
            registry.register(new OreBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 3.0F)).setRegistryName("silver_ore"));
            registry.register(new OreBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 3.0F)).setRegistryName("lead_ore"));
        }

        @SubscribeEvent
        public static void onItemsRegistry(final RegistryEvent.Register<Item> itemRegistryEvent) {
            // One Properties object is shared by every item below, so each lands in
            // setup.itemGroup; setup is a static field, already built when this event fires.
            Item.Properties defaultProp = new Item.Properties().func_200916_a(setup.itemGroup);
            IForgeRegistry<Item> registry = itemRegistryEvent.getRegistry();
            // Each BlockItem takes its block's name, e.g. "crusher" for ModBlocks.CRUSHER, and
            // wraps whatever ModBlocks holds at this point, so block registration must already
            // have run.
            registry.register(new BlockItem(ModBlocks.FLUX_FURNACE, defaultProp).setRegistryName("flux_powered_furnace"));
            registry.register(new BlockItem(ModBlocks.CRUSHER, defaultProp).setRegistryName("crusher"));
            registry.register(new BlockItem(ModBlocks.SOLAR_PANEL, defaultProp).setRegistryName("solar_panel"));
            registry.register(new BlockItem(ModBlocks.MACHINE_FRAME, defaultProp).setRegistryName("machine_frame"));
            registry.register(new BlockItem(ModBlocks.COPPER_ORE, defaultProp).setRegistryName("copper_ore"));
            registry.register(new BlockItem(ModBlocks.TIN_ORE, defaultProp).setRegistryName("tin_ore"));
            registry.register(new BlockItem(ModBlocks.SILVER_ORE, defaultProp).setRegistryName("silver_ore"));
            registry.register(new BlockItem(ModBlocks.LEAD_ORE, defaultProp).setRegistryName("lead_ore"));
            // Plain items with no behavior of their own: a gear, ingot and dust for each of the
            // four mod metals, dusts for seven vanilla materials, and flux_receiving_chip.
            registry.register(new Item(defaultProp).setRegistryName("copper_gear"));
            registry.register(new Item(defaultProp).setRegistryName("copper_ingot"));
            registry.register(new Item(defaultProp).setRegistryName("copper_dust"));
            registry.register(new Item(defaultProp).setRegistryName("tin_gear"));
            registry.register(new Item(defaultProp).setRegistryName("tin_ingot"));
            registry.register(new Item(defaultProp).setRegistryName("tin_dust"));
            registry.register(new Item(defaultProp).setRegistryName("silver_gear"));
            registry.register(new Item(defaultProp).setRegistryName("silver_ingot"));
            registry.register(new Item(defaultProp).setRegistryName("silver_dust"));
            registry.register(new Item(defaultProp).setRegistryName("lead_gear"));
            registry.register(new Item(defaultProp).setRegistryName("lead_ingot"));
            registry.register(new Item(defaultProp).setRegistryName("lead_dust"));
            registry.register(new Item(defaultProp).setRegistryName("iron_dust"));
            registry.register(new Item(defaultProp).setRegistryName("gold_dust"));
            registry.register(new Item(defaultProp).setRegistryName("diamond_dust"));
            registry.register(new Item(defaultProp).setRegistryName("lapis_dust"));
            registry.register(new Item(defaultProp).setRegistryName("emerald_dust"));
            registry.register(new Item(defaultProp).setRegistryName("quartz_dust"));
            registry.register(new Item(defaultProp).setRegistryName("coal_dust"));
            registry.register(new Item(defaultProp).setRegistryName("flux_receiving_chip"));
        }

        @SubscribeEvent
        public static void onTileEntityRegistry(final RegistryEvent.Register<TileEntityType<?>> event) {
            IForgeRegistry<TileEntityType<?>> registry = event.getRegistry();
            // Each type pairs a constructor reference with the single block it may be attached to,
            // so a tile entity of that type is valid only in that block; the build call receives
            // null.
            registry.register(TileEntityType.Builder.func_223042_a(FluxPoweredFurnaceTileEntity::new, ModBlocks.FLUX_FURNACE).func_206865_a(null).setRegistryName("flux_powered_furnace_tile"));
            registry.register(TileEntityType.Builder.func_223042_a(CrusherTileEntity::new, ModBlocks.CRUSHER).func_206865_a(null).setRegistryName("crusher_tile"));
            registry.register(TileEntityType.Builder.func_223042_a(SolarPanelTileEntity::new, ModBlocks.SOLAR_PANEL).func_206865_a(null).setRegistryName("solar_panel_tile"));
        }

        @SubscribeEvent
        public static void onContainerRegistry(final RegistryEvent.Register<ContainerType<?>> event) {
            // The factory gets the extra data sent when the screen is opened and reads a block
            // position from it first, so the opening side must write the position first; the
            // container is then built against the proxy's client world and player.
            event.getRegistry().register(IForgeContainerType.create(((windowId, inv, data) -> {
                BlockPos pos = data.func_179259_c();
                return new FluxPoweredFurnaceContainer(windowId, proxy.getClientWorld(), pos, inv, proxy.getClientPlayer());
            })).setRegistryName("flux_powered_furnace_container"));
            // Same pattern for the crusher, registered as crusher_container.
            event.getRegistry().register(IForgeContainerType.create(((windowId, inv, data) -> {
                BlockPos pos = data.func_179259_c();
                return new CrusherContainer(windowId, proxy.getClientWorld(), pos, inv, proxy.getClientPlayer());
            })).setRegistryName("crusher_container"));
        }
    }
}
