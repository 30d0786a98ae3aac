/*
 * Builds a Record for one result row by walking the statement's query columns and storing each
 * value in a map under its alias or column name. For a label field whose next column is its own
 * label column, named "&" plus the field name, the pair is merged and that column is skipped.
 * Radio values are resolved through the dictionary cache, and ID arrays are turned into value and
 * label pairs by finding each referenced record. All other values go in unchanged, and the map is
 * finally applied to a Record of the statement's entity.
 */
package com.dravovel.persistence.manage.reader;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravovel.compile.core.SelectStatement;
import com.dravovel.compile.core.clause.FullColumnNameClause;
import com.dravovel.compile.core.element.ColumnElement;
import com.dravovel.compile.core.element.StandardColumnElement;
import com.dravovel.core.LinkerApplication;
import com.dravovel.functional.dict.DictCache;
import com.dravovel.functional.dict.DictOption;
import com.dravovel.metadata.helper.MetadataHelper;
import com.dravovel.metadata.manage.ID;
import com.dravovel.metadata.manage.entity.Entity;
import com.dravovel.metadata.manage.field.Field;
import com.dravovel.metadata.manage.field.FieldTypeManage;
import com.dravovel.persistence.manage.Record;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * <p> 翻译成record对象</p>
 */
public class RecordReader implements ResultSetReader<Record>{
    @Override
    public Record readerRow(ResultSet resultSet, SelectStatement selectStatement) {
        List<ColumnElement> queryColumns = selectStatement.getQueryColumns();
        //获取当前查询的实体
        Entity entity = selectStatement.getEntity();
        Record record = new Record(entity);
        Map<String, Object> data = new HashMap<>();
        for(int i=0;i<queryColumns.size(); i++){
            ColumnElement columnElement = queryColumns.get(i);
            String alias = columnElement.getAlias();
            // Read for every column at JDBC index i+1 before any branching; a null value is stored
            // as it is and skips all conversion below.
            Object result = columnElement.getOutResultItem().result(resultSet, i+1);
            //处理普通列元素
            if(columnElement instanceof StandardColumnElement){
                StandardColumnElement standardColumnElement = ((StandardColumnElement)columnElement);
                FullColumnNameClause fullColumnNameClause = standardColumnElement.getFullColumnNameClause();
                String queryField = fullColumnNameClause.getFullColumnName();
                Field ownField = fullColumnNameClause.getOwnField();
                // A non-empty alias wins; otherwise the full column name is the map key.
                String key = StringUtils.isNotEmpty(alias) ? alias : queryField;
                //result 为空,则按原样返回
                data.put(key, result);
                // Conversions below overwrite the plain value already stored under the same key.
                if(result != null){
                    //将label 字段映射到 record里面
                    //1、多选字段, 2、单选字段, 3、引用字段
                    if( i < queryColumns.size() -1
                            && MetadataHelper.isLabelField(ownField)){
                        /* 引用字段,单选,多选 都需要根据标签来自动转换标签对应的值 */
                        ColumnElement nextColumnElement =  queryColumns.get(i+1);
                        // 标签字段出现在实体字段之后
                        if(nextColumnElement instanceof StandardColumnElement){
                            StandardColumnElement nextStandardColumnElement = (StandardColumnElement)nextColumnElement;
                            FullColumnNameClause nextFullColumnNameClause = nextStandardColumnElement.getFullColumnNameClause();
                            // Read at JDBC index i+2 because the next column sits at list index
                            // i+1.
                            Object nextResult = nextColumnElement.getOutResultItem().result(resultSet, i+2);
                            // Only this field's own label column straight after it is merged. When
                            // the value is an ID, the pair becomes {value, label}. In every case the
                            // label column is skipped by i++, so it never gets its own key in
                            // data, even when the value is not an ID.
                            if(nextFullColumnNameClause.isLabelColumn()
                                    && nextFullColumnNameClause.getFullColumnName().equals("&" + queryField)){
                                /*
                                data -> {
                                    "userId":{
                                        "value": "",
                                        "label": ""
                                    }
                                }
                                */
                                if(result instanceof ID){
                                    JSONObject newResult = new JSONObject();
                                    newResult.put("value", ((ID)result).getValue());
                                    newResult.put("label", nextResult);
                                    data.put(key, newResult);
                                }
                                // 标签列已处理, 跳过
                                i++;
                            }
                        }
                    }else{
                        //如果是单选字段
                        if(ownField.getFieldType() == FieldTypeManage.RADIO){
                            // Radio values are cast to ID for the lookup; when no option is found
                            // the label becomes "[已删除]" and the color an empty string.
                            DictOption dictOption = DictCache.getInstance().getOption(ownField, (ID) result);
                            JSONObject newResult = new JSONObject();
                            newResult.put("value", ((ID) result).getValue());
                            newResult.put("label", dictOption == null ? "[已删除]" : dictOption.getLabel());
                            newResult.put("color", dictOption == null ? "" : dictOption.getDictColor());
                            data.put(key, newResult);
                        }
                        //多选字段
                        else if(result instanceof ID[]){
                            // This branch is reached only for fields that are not label fields, or
                            // when this is the last column.
                            data.put(key, ids2JSON((ID[])result));
                        }
                    }
                }
            }else{
                //直接放列名
                String key = StringUtils.isNotEmpty(alias) ? alias : columnElement.getRawColumnName();
                // Backticks are stripped, so a quoted raw name such as `code` is stored under
                // code.
                key = key.replace("`", "");
                data.put(key, result);

            }
        }
        // All values are collected first and applied in one setAll call, whose return value is the
        // result.
        return record.setAll(data);
    }

    //用于实体关联字段  ID[] -> JSONArray
    public JSONArray ids2JSON(ID[] ids){
        //[{value, label}]
        JSONArray idsJSON = new JSONArray();
        // One lookup per ID, and the output keeps the order of the input array.
        for(ID id : ids){
            JSONObject idJSON = new JSONObject();
            idJSON.put("value", id.getValue());
            // The entity comes from the ID's code, and only that entity's name field is requested.
            Entity entity = MetadataHelper.getEntity(id.getCode());
            Record r = LinkerApplication.getInstance().open().find(id, false, entity.getNameField().getName());
            // A missing record gives the placeholder label "[已删除]" instead of failing.
            if(r == null){
                idJSON.put("label", "[已删除]");
            }else{
                idJSON.put("label", r.getName());
            }
            idsJSON.add(idJSON);
        }
        return idsJSON;
    }

}
