/*
 * Radial menu that places the registered memes on a circle, highlights the one under the cursor
 * and sends it on left click. Rendering and click handling both rebuild each slot's square from
 * the screen centre, the slot index and the meme count, so the order from MemeRegistry.all decides
 * positions. A click inside a slot sends the request through MellstroyModClient.useMeme and closes
 * the screen; other buttons and misses go to the superclass.
 */
package com.lanrolor.mellstroymod;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class MemeWheelScreen extends class_437 {
	private static final class_2561 TITLE = class_2561.method_43471("screen.mellstroymod.wheel");
	private static final class_2561 DEFAULT_CENTER_LABEL = class_2561.method_43471("screen.mellstroymod.hover_sound");
	private static final int ICON_SIZE = 52;
	private static final int SLOT_SIZE = 72;

	/**
	 * Copied once when the screen opens.
	 */
	private final List<MemeDefinition> memes = new ArrayList<>();

	public MemeWheelScreen() {
		super(TITLE);
		memes.addAll(MemeRegistry.all());
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		int centerX = field_22789 / 2;
		int centerY = field_22790 / 2;
		// Pixel distance from the screen centre to each slot centre.
		int radius = 110;
		MemeDefinition hovered = null;

		context.method_25294(0, 0, field_22789, field_22790, 0x66000000);
		context.method_27534(field_22793, TITLE, centerX, centerY - 100, 0xFFFFFFFF);

		for (int i = 0; i < memes.size(); i++) {
			MemeDefinition meme = memes.get(i);
			// Starting at −π/2 puts slot 0 straight above the centre, since screen y grows
			// downward; each further slot steps 2π/n clockwise, so with nine memes slot 1 lies at
			// −50°.
			double angle = -(Math.PI / 2.0D) + ((Math.PI * 2.0D) / memes.size()) * i;
			// Subtracting half of SLOT_SIZE turns the circle point into the slot's top-left
			// corner; for slot 0 on a 400×300 screen this gives x = 200 + 0 − 36 = 164 and y = 150
			// − 110 − 36 = 4.
			int slotX = centerX + (int) Math.round(Math.cos(angle) * radius) - SLOT_SIZE / 2;
			int slotY = centerY + (int) Math.round(Math.sin(angle) * radius) - SLOT_SIZE / 2;
			// Both edges are inclusive, so a slot covers 73 pixels across; where slots overlap,
			// the last one in the loop sets hovered.
			boolean hoveredSlot = mouseX >= slotX && mouseX <= slotX + SLOT_SIZE && mouseY >= slotY && mouseY <= slotY + SLOT_SIZE;
			if (hoveredSlot) {
				hovered = meme;
			}

			int slotColor = hoveredSlot ? 0xE0FFFFFF : 0xA01A1A1A;
			int borderColor = hoveredSlot ? 0xFFFFCC55 : 0xFF404040;
			context.method_25294(slotX, slotY, slotX + SLOT_SIZE, slotY + SLOT_SIZE, slotColor);
			context.method_73198(slotX, slotY, SLOT_SIZE, SLOT_SIZE, borderColor);
			// The icon is inset (72 − 52) / 2 = 10 pixels so it sits centred in its slot.
			context.method_25290(
				class_10799.field_56883,
				meme.textureId(),
				slotX + (SLOT_SIZE - ICON_SIZE) / 2,
				slotY + (SLOT_SIZE - ICON_SIZE) / 2,
				0.0F,
				0.0F,
				ICON_SIZE,
				ICON_SIZE,
				ICON_SIZE,
				ICON_SIZE
			);
		}

		// With no slot under the cursor, the default hint is shown instead of a meme name.
		class_2561 centerLabel = hovered != null ? class_2561.method_43471(hovered.translationKey()) : DEFAULT_CENTER_LABEL;
		int labelWidth = field_22793.method_27525(centerLabel);
		// The 6-pixel shift pairs with the + 12 width below to pad the label's background by 6
		// pixels on each side.
		int labelX = centerX - labelWidth / 2 - 6;
		int labelY = centerY + 98;
		context.method_25294(labelX, labelY - 4, labelX + labelWidth + 12, labelY + 12, hovered != null ? 0xC0202020 : 0x90101010);
		context.method_27534(field_22793, centerLabel, centerX, labelY, hovered != null ? 0xFFFFCC55 : 0xFFBFBFBF);

		// Called after the wheel is painted, so whatever the superclass draws lands on top.
		super.method_25394(context, mouseX, mouseY, delta);
	}

	@Override
	public boolean method_25421() {
		return false;
	}

	@Override
	public boolean method_25402(class_11909 click, boolean doubleClick) {
		// Only button 0 can select a meme; every other button is passed to the superclass
		// untouched.
		if (click.method_74245() != 0) {
			return super.method_25402(click, doubleClick);
		}

		double mouseX = click.comp_4798();
		double mouseY = click.comp_4799();
		int centerX = field_22789 / 2;
		int centerY = field_22790 / 2;
		int radius = 110;

		// This layout must match method_25394 exactly, or clicks would select different slots than
		// the ones drawn. Walked from the last slot, so where slots overlap the one highlighted wins.
		for (int i = memes.size() - 1; i >= 0; i--) {
			MemeDefinition meme = memes.get(i);
			double angle = -(Math.PI / 2.0D) + ((Math.PI * 2.0D) / memes.size()) * i;
			int slotX = centerX + (int) Math.round(Math.cos(angle) * radius) - SLOT_SIZE / 2;
			int slotY = centerY + (int) Math.round(Math.sin(angle) * radius) - SLOT_SIZE / 2;

			if (mouseX >= slotX && mouseX <= slotX + SLOT_SIZE && mouseY >= slotY && mouseY <= slotY + SLOT_SIZE) {
				MellstroyModClient.useMeme(meme.id());
				// Closing right after sending means one click sends one request.
				method_25419();
				return true;
			}
		}

		return super.method_25402(click, doubleClick);
	}
}
