package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

/** Stand-in for Minecraft's EntityView (world/EntityView): finds entities in a box. */
public interface class_1924 {
    List<? extends class_1657> method_18456(); // getPlayers

    List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate); // getOtherEntities

    <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate); // getEntitiesByClass
}
