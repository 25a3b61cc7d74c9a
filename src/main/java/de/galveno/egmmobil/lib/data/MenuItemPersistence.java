package de.galveno.egmmobil.lib.data;

import de.galveno.egmmobil.lib.vo.MenuItemVo;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.dx5;
import unnamed.x96;

@dx5
public class MenuItemPersistence extends BasePersistenceListDB<MenuItemVo> {

    @Override
    public Class<? extends BasePersistenceListDB<MenuItemVo>> getClassType() {
        return MenuItemPersistence.class;
    }

    @Override
    public Type getListDataType() {
        // The anonymous subclass keeps List<MenuItemVo> as a generic type argument. A plain
        // List.class would lose the element type.
        return new x96<List<MenuItemVo>>(){}.getType();
    }

}
