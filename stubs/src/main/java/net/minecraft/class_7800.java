package net.minecraft;

/** Stand-in for Minecraft's RecipeCategory (recipe/book/RecipeCategory): the recipe book tab, also the folder of a recipe's unlock advancement. */
public enum class_7800 implements class_3542 {
    field_40634("building_blocks"), // BUILDING_BLOCKS
    field_40635("decorations"), // DECORATIONS
    field_40636("redstone"), // REDSTONE
    field_40637("transportation"), // TRANSPORTATION
    field_40638("tools"), // TOOLS
    field_40639("combat"), // COMBAT
    FOOD("food"),
    BREWING("brewing"),
    field_40642("misc"); // MISC

    private final String name;

    class_7800(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }

    /** The crafting recipe "category" field this tab writes (building, redstone, equipment, misc). */
    public String craftingCategory() {
        return switch (this) {
            case field_40634 -> "building";
            case field_40638, field_40639 -> "equipment";
            case field_40636 -> "redstone";
            default -> "misc";
        };
    }
}
