/*
 * Forge entry point that runs the shared mod setup, then hooks register onto the mod event bus so
 * sounds, effects, items and the item group are added during registry events; client setup is
 * wired only on the client.
 */
package net.jalrivel.forge;

import net.jalrivel.forge.client.ForgeClientMod;
import net.jalrivel_rpgs.ArmoryMod;
import net.jalrivel_rpgs.item.Group;
import net.jalrivel_rpgs.spell.ArmorySounds;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;
import net.spell_engine.fx.SpellEngineSounds;

@Mod("armory_rpgs")
public final class ForgeMod {
    public ForgeMod() {
        ArmoryMod.init();
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, ForgeMod::register);
        // Client registration is skipped on a dedicated server, so it never runs there.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ForgeClientMod.register(modBus);
        }
    }

    /**
     * RegisterEvent fires once per registry, and each event.register call runs its lambda only
     * when the key matches that event's registry.
     */
    public static void register(RegisterEvent event) {
        event.register(Registries.f_256840_, helper -> {
            SpellEngineSounds.soundsToRegister(ArmorySounds.entries)
                    .forEach(helper::register);
            SpellEngineSounds.linkEntries(ArmorySounds.entries);
        });

        event.register(Registries.f_256929_, helper -> {
            // The helper is unused here, since ArmoryMod.registerEffects does the registering
            // itself.
            ArmoryMod.registerEffects();
        });

        event.register(Registries.f_256913_, helper -> {
            ArmoryMod.itemsToRegister().forEach(helper::register);
        });
        event.register(Registries.f_279569_, helper -> {
            helper.register(Group.ID, ArmoryMod.createItemGroup());
        });
    }
}
