/*
 * When MemeVisualState has an active meme for an entity, this replaces the item rendered on its
 * head with the meme's display item. It runs on the client, after the renderer fills in the
 * entity's render state. Entities without an active meme keep the state the target method built.
 */
package com.lanrolor.mellstroymod.mixin.client;

import com.lanrolor.mellstroymod.MemeVisualState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_10442;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_811;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<T extends class_1309, S extends class_10042> {
  /**
   * Final field shadowed from the target renderer; its method writes the meme item into the
   * state's head slot.
   */
  @Shadow @Final protected class_10442 field_55298;

  /**
   * TAIL placement lets these writes override the values the target method just stored.
   */
  @Inject(
      method = "method_62355(Lnet/minecraft/class_1309;Lnet/minecraft/class_10042;F)V",
      at = @At("TAIL"))
  private void mellstroymod$applyMemeHeadItem(
      T entity, S state, float tickDelta, CallbackInfo ci) {
    // Lookup by the value of method_5628; null means no meme, so rendering stays unchanged.
    MemeVisualState.ActiveMeme activeMeme = MemeVisualState.get(entity.method_5628());
    if (activeMeme == null) {
      return;
    }

    // Show the meme's item on the head and clear the other worn-head render state.
    this.field_55298.method_65597(
        state.field_53467,
        new class_1799(activeMeme.meme().displayItem()),
        class_811.field_4316,
        entity);
    // These resets run after the item write, for this frame only.
    state.field_53452 = 0.0f;
    state.field_55315 = null;
    state.field_55316 = null;
  }
}
