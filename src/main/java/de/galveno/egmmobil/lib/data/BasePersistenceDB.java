/*
 * Stores one value of type T as a JSON string in a Sugar ORM table row, and reads it back from the
 * first row of the concrete table. Subclasses supply the table class through getClassType and the
 * Gson target type through getDataType. saveData writes the JSON into data and saves this record;
 * getData reloads the rows and parses them.
 */
package de.galveno.egmmobil.lib.data;

import com.google.gson.Gson;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.orm.SugarRecord;
import com.google.gson.reflect.TypeToken;

public abstract class BasePersistenceDB<T> extends SugarRecord {

    protected String data;

    public int countAll() {
        List<? extends BasePersistenceDB<T>> listAll = listAll(getClassType());
        return listAll.size();
    }

    /**
     * @return first element in list
     */
    @SuppressWarnings("unchecked")
    public T getData() {
        List<? extends BasePersistenceDB<T>> listAll = listAll(getClassType());
        List<T> dataList = new ArrayList<>();

        final Gson gson = new Gson();
        for(BasePersistenceDB<T> element : listAll) {
            String elementData = element.data;
            TypeToken typeToken = TypeToken.get(getDataType());
            // A row whose data column is null adds a null entry, so getData can return null even
            // when rows exist.
            T fromJson = elementData != null ? (T) gson.fromJson(new StringReader(elementData), typeToken) : null;
            dataList.add(fromJson);
        }

        // With several rows, all are parsed but only the first one's value is returned.
        if(dataList.isEmpty()) {
            return null;
        } else {
            return dataList.get(0);
        }
    }

    public void saveData(T personVo) {
        data = new Gson().toJson(personVo, getDataType());

        super.save();
    }

    public abstract Class<? extends BasePersistenceDB<T>> getClassType();

    public abstract Type getDataType();

}
