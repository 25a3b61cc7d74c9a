/*
 * Keeps a UserVo as JSON in its own table, using the read and write steps of BasePersistenceDB.
 * getData returns the first row's user, or null when the table is empty.
 */
package de.galveno.egmmobil.lib.data;

import de.galveno.egmmobil.lib.vo.UserVo;

import java.lang.reflect.Type;

import com.orm.dsl.Table;

@Table
public class UserFantickerPersistence extends BasePersistenceDB<UserVo> {

    @Override
    public Class<UserFantickerPersistence> getClassType() {
        return UserFantickerPersistence.class;
    }

    @Override
    public Type getDataType() {
        return UserVo.class;
    }

}
