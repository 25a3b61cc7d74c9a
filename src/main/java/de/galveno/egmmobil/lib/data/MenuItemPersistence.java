/*
 * Stores the menu as one JSON list of MenuItemVo in a single row. The anonymous TypeToken subclass
 * keeps the List<MenuItemVo> type parameter, so Gson builds MenuItemVo elements rather than
 * generic maps.
 */
package de.galveno.egmmobil.lib.data;

import de.galveno.egmmobil.lib.vo.MenuItemVo;

import java.lang.reflect.Type;
import java.util.List;

import com.orm.dsl.Table;
import com.google.gson.reflect.TypeToken;

@Table
public class MenuItemPersistence extends BasePersistenceListDB<MenuItemVo> {

    @Override
    public Class<? extends BasePersistenceListDB<MenuItemVo>> getClassType() {
        return MenuItemPersistence.class;
    }

    @Override
    public Type getListDataType() {
        return new TypeToken<List<MenuItemVo>>(){}.getType();
    }

}
