package com.evrarix.jabta.util;

import net.minecraft.item.ItemStack;

public class StackUtil {

    public static boolean isValid(ItemStack stack) {
        return stack != null && !stack.func_190926_b();
    }

    public static int getStackSize(ItemStack stack) {
        return isValid(stack) ? stack.func_190916_E() : 0;
    }

    // Grows the stack in place and returns the same instance.
    public static ItemStack addStackSize(ItemStack stack, int size) {
        stack.func_190917_f(size);
        return stack;
    }
}
