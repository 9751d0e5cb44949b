// Stand-in for Forge 31: opens a container on the server and sends the block position to the client.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class NetworkHooks {
    /**
     * Shared by all players and never wraps; Forge cycles each player's id from 1 to 100.
     */
    private static int windowId;

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
        Container container = provider.createMenu(++windowId, player.field_71071_by, player);
        if (container == null) return;
        player.openContainer = container;
        if (FMLEnvironment.dist == Dist.CLIENT) Minecraft.func_71410_x().openContainerScreen(container, provider.func_145748_c_(), new PacketBuffer().func_179255_a(pos));
    }
}
