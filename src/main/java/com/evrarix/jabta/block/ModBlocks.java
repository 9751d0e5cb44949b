/*
 * Gathers the block properties shared by the machine blocks and the static references that Forge
 * injects for this mod's blocks, tile entity types and container types. Each annotated field is
 * filled from the registry entry under its "jabta:" name once that entry exists, and holds null
 * before then. Other classes read these fields instead of keeping their own references, so a
 * registry name here has to match the name its object is registered under.
 */
package com.evrarix.jabta.block;

import com.evrarix.jabta.inventory.container.CrusherContainer;
import com.evrarix.jabta.inventory.container.FluxPoweredFurnaceContainer;
import com.evrarix.jabta.tileentity.CrusherTileEntity;
import com.evrarix.jabta.tileentity.FluxPoweredFurnaceTileEntity;
import com.evrarix.jabta.tileentity.SolarPanelTileEntity;

import net.minecraft.block.Block;
import net.minecraft.block.OreBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.ObjectHolder;

public class ModBlocks {

    /**
     * Shared by the furnace, frame and solar panel constructors: an iron-type material, 3.5F
     * passed to func_200943_b, 13 passed to func_200951_a, and a sound type.
     */
    static Block.Properties DefaultMachineProperties = Block.Properties.func_200945_a(Material.field_151573_f).func_200943_b(3.5f).func_200951_a(13).func_200947_a(SoundType.field_185852_e);

    @ObjectHolder("jabta:machine_frame")
    public static MachineFrameBlock MACHINE_FRAME;

    @ObjectHolder("jabta:flux_powered_furnace")
    public static FluxPoweredFurnaceBlock FLUX_FURNACE;

    /**
     * The tile type the furnace's tile entity belongs to; it is a separate registry entry from the
     * block.
     */
    @ObjectHolder("jabta:flux_powered_furnace_tile")
    public
    static TileEntityType<FluxPoweredFurnaceTileEntity> FLUX_FURNACE_TILE;

    /**
     * The container type used when the furnace's screen is opened.
     */
    @ObjectHolder("jabta:flux_powered_furnace_container")
    public static ContainerType<FluxPoweredFurnaceContainer> FLUX_FURNACE_CONTAINER;

    @ObjectHolder("jabta:crusher")
    public static CrusherBlock CRUSHER;

    @ObjectHolder("jabta:crusher_tile")
    public
    static TileEntityType<CrusherTileEntity> CRUSHER_TILE;

    @ObjectHolder("jabta:crusher_container")
    public static ContainerType<CrusherContainer> CRUSHER_CONTAINER;

    @ObjectHolder("jabta:solar_panel")
    public static SolarPanelBlock SOLAR_PANEL;

    @ObjectHolder("jabta:solar_panel_tile")
    public
    static TileEntityType<SolarPanelTileEntity> SOLAR_PANEL_TILE;

    /**
     * The four ore fields are typed as plain OreBlock, so no subclass of this mod is involved in
     * them.
     */
    @ObjectHolder("jabta:copper_ore")
    public static OreBlock COPPER_ORE;

    @ObjectHolder("jabta:tin_ore")
    public static OreBlock TIN_ORE;

    @ObjectHolder("jabta:silver_ore")
    public static OreBlock SILVER_ORE;

    @ObjectHolder("jabta:lead_ore")
    public static OreBlock LEAD_ORE;
}
