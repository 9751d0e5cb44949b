// Stand-in for Minecraft 1.15.2: the slots and synced ints of an open screen.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    public final List<IIntArray> trackedIntArrays = new ArrayList<>();
    private final ContainerType<?> type;
    public final int windowId;

    protected Container(@Nullable ContainerType<?> type, int windowId) {
        this.type = type;
        this.windowId = windowId;
    }

    public ContainerType<?> func_216957_a() { return type; }

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    protected void func_216961_a(IIntArray array) { trackedIntArrays.add(array); }

    public abstract boolean func_75145_c(PlayerEntity player);

    public ItemStack func_82846_b(PlayerEntity player, int index) { return ItemStack.field_190927_a; }

    // Tops up stacks of the same item first, then fills the first empty slot that takes it.
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack held = slot.func_75211_c();
                int room = Math.min(slot.func_75219_a(), stack.func_77976_d()) - held.func_190916_E();
                // Matches stacks by item alone, where Minecraft also requires equal NBT tags.
                if (pass == 0 && held.func_77969_a(stack) && room > 0) {
                    int added = Math.min(room, stack.func_190916_E());
                    held.func_190917_f(added);
                    stack.func_190918_g(added);
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && held.func_190926_b() && slot.func_75214_a(stack)) {
                    ItemStack put = stack.func_77946_l();
                    put.func_190920_e(Math.min(room, stack.func_190916_E()));
                    stack.func_190918_g(put.func_190916_E());
                    slot.func_75215_d(put);
                    return true;
                }
            }
        }
        return moved;
    }
}
