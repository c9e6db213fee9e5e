// Stand-in for the options screen Cloth Config builds: a row "FIELD: value" a field, a click flips a boolean, closing saves.
package me.shedaniel.autoconfig;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import net.minecraft.class_2585;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ConfigScreen extends class_437 {
    private final AutoConfig.ConfigHolder<?> holder;
    private final class_437 parent;
    private final Field[] fields;

    ConfigScreen(AutoConfig.ConfigHolder<?> holder, class_437 parent) {
        super(new class_2585("Options"));
        this.holder = holder;
        this.parent = parent;
        this.fields = holder.getConfig().getClass().getDeclaredFields();
        AccessibleObject.setAccessible(fields, true);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25420(matrices);
        method_27534(matrices, field_22793, title, field_22789 / 2, 10, 0xFFFFFFFF);
        try {
            for (int i = 0; i < fields.length; i++) {
                field_22793.method_1720(matrices, fields[i].getName() + ": " + fields[i].get(holder.getConfig()), 20, 30 + i * 12, 0xFFFFFFFF);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only boolean rows react to a click here; Cloth Config's screen also edits number and text
     * fields.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int row = Math.floorDiv((int) mouseY - 30, 12);
        if (row < 0 || row >= fields.length || fields[row].getType() != boolean.class) {
            return false;
        }
        try {
            fields[row].setBoolean(holder.getConfig(), !fields[row].getBoolean(holder.getConfig()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public void method_25419() {
        holder.save();
        field_22787.method_1507(parent);
    }
}
