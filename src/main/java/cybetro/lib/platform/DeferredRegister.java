/*
 * Platform-neutral registration. create delegates to CybetroPlatform.INSTANCE, and register(id,
 * supplier) returns a RegistrySupplier for the entry. The no-argument register() is what the Init
 * classes call to submit their entries.
 */
package cybetro.lib.platform;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_5321;

public interface DeferredRegister<T> {
    static <T> DeferredRegister<T> create(String namespace, class_5321<? extends class_2378<T>> key) {
        return CybetroPlatform.INSTANCE.deferredRegister(namespace, key);
    }

    <I extends T> RegistrySupplier<I> register(String id, Supplier<? extends I> supplier);

    void register();
}
