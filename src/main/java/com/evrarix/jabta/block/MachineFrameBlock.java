/*
 * A plain block made from the shared machine properties with func_200951_a(0) applied.
 */
package com.evrarix.jabta.block;

import net.minecraft.block.Block;

public class MachineFrameBlock extends Block {

    public MachineFrameBlock() {
        super(ModBlocks.DefaultMachineProperties.func_200951_a(0));
    }
}
