/*
 * Stores one UserVo as JSON in its own table through BasePersistenceDB. getData returns the first
 * row's user, or null when the table is empty.
 */
package de.galveno.egmmobil.lib.data;

import de.galveno.egmmobil.lib.vo.UserVo;

import java.lang.reflect.Type;

import com.orm.dsl.Table;

@Table
public class UserPersistence extends BasePersistenceDB<UserVo> {

    @Override
    public Class<UserPersistence> getClassType() {
        return UserPersistence.class;
    }

    @Override
    public Type getDataType() {
        return UserVo.class;
    }

}
