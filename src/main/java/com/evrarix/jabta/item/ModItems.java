/*
 * Holds static references to the mod's items, filled in by Forge's ObjectHolder injection using
 * the registry name in each annotation, so a field stays null until an item with that name has
 * been registered. CrusherRegistry reads the dust fields when it builds its recipe outputs, so its
 * recipes must be built after this injection.
 */
package com.evrarix.jabta.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

public class ModItems {


    // METAL GEARS, INGOTS AND DUSTS //
    @ObjectHolder("jabta:copper_gear")
    public static Item COPPER_GEAR;
    @ObjectHolder("jabta:copper_ingot")
    public static Item COPPER_INGOT;
    @ObjectHolder("jabta:copper_dust")
    public static Item COPPER_DUST;

    /**
     * Tin, silver and lead follow the copper pattern of a gear, an ingot and a dust under the
     * jabta namespace.
     */
    @ObjectHolder("jabta:tin_gear")
    public static Item TIN_GEAR;
    @ObjectHolder("jabta:tin_ingot")
    public static Item TIN_INGOT;
    @ObjectHolder("jabta:tin_dust")
    public static Item TIN_DUST;

    @ObjectHolder("jabta:silver_gear")
    public static Item SILVER_GEAR;
    @ObjectHolder("jabta:silver_ingot")
    public static Item SILVER_INGOT;
    @ObjectHolder("jabta:silver_dust")
    public static Item SILVER_DUST;

    @ObjectHolder("jabta:lead_gear")
    public static Item LEAD_GEAR;
    @ObjectHolder("jabta:lead_ingot")
    public static Item LEAD_INGOT;
    @ObjectHolder("jabta:lead_dust")
    public static Item LEAD_DUST;


    // RECEIVING CHIP //
    @ObjectHolder("jabta:flux_receiving_chip")
    public static Item FLUX_RECEIVING_CHIP;


    // DUSTS //
    @ObjectHolder("jabta:iron_dust")
    public static Item IRON_DUST;
    /**
     * These dusts are the crusher outputs for the vanilla metals, gems and coal.
     */
    @ObjectHolder("jabta:gold_dust")
    public static Item GOLD_DUST;
    @ObjectHolder("jabta:diamond_dust")
    public static Item DIAMOND_DUST;
    @ObjectHolder("jabta:lapis_dust")
    public static Item LAPIS_DUST;
    @ObjectHolder("jabta:emerald_dust")
    public static Item EMERALD_DUST;
    @ObjectHolder("jabta:quartz_dust")
    public static Item QUARTZ_DUST;
    @ObjectHolder("jabta:coal_dust")
    public static Item COAL_DUST;

}
