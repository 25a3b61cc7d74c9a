/*
 * Same JSON-in-a-row storage as BasePersistenceDB, but one row holds a whole List<T>.
 * getListDataType must return the full parameterized list type so Gson rebuilds the elements as T.
 * getDataList parses every row of getClassType and returns the first list, or null when there are
 * no rows.
 */
package de.galveno.egmmobil.lib.data;

import com.google.gson.Gson;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.orm.SugarRecord;
import com.google.gson.reflect.TypeToken;

public abstract class BasePersistenceListDB<T> extends SugarRecord {

    protected String data;

    @SuppressWarnings("unchecked")
    public List<T> getDataList() {
        List<? extends BasePersistenceListDB<T>> listAll = listAll(getClassType());
        List<List<T>> dataList = new ArrayList<>();

        final Gson gson = new Gson();
        for(BasePersistenceListDB<T> element : listAll) {
            String elementData = element.data;
            TypeToken typeToken = TypeToken.get(getListDataType());
            // A null data column adds a null list, so the result can be null even when a row
            // exists.
            List<T> fromJson = elementData != null ? (List<T>) gson.fromJson(new StringReader(elementData), typeToken) : null;
            dataList.add(fromJson);
        }

        if(dataList.isEmpty()) {
            return null;
        } else {
            return dataList.get(0);
        }
    }

    public void saveDataList(List<T> dataList) {
        data = new Gson().toJson(dataList, getListDataType());

        super.save();
    }

    public abstract Class<? extends BasePersistenceListDB<T>> getClassType();

    public abstract Type getListDataType();

}
