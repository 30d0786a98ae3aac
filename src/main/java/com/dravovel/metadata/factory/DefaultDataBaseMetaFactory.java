/*
 * Builds the metadata model from the meta_entity and meta_field tables, using one connection from
 * DataSourceUtils per call. create() reads every entity row, then links detail entities to their
 * main entities by name, then fills each entity's field map. refreshEntity rebuilds one entity
 * with its fields and relinks the detail list of the main entity it belongs to. buildEntity and
 * addFields serve both paths, and failures are logged rather than thrown, so callers can receive
 * partly filled metadata.
 */
package com.dravovel.metadata.factory;

import com.alibaba.fastjson2.JSON;
import com.dravovel.metadata.manage.Metadata;
import com.dravovel.metadata.manage.MetadataImpl;
import com.dravovel.metadata.manage.entity.Entity;
import com.dravovel.metadata.manage.entity.EntityImpl;
import com.dravovel.metadata.manage.field.Field;
import com.dravovel.metadata.manage.field.FieldImpl;
import com.dravovel.metadata.manage.field.FieldTypeManage;
import com.dravovel.metadata.manage.field.extra.CiteExtra;
import com.dravovel.metadata.manage.field.extra.DecimalExtra;
import com.dravovel.metadata.manage.field.extra.IntExtra;
import com.dravovel.metadata.manage.field.extra.SerialNumberExtra;
import com.dravovel.persistence.util.DbUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.datasource.DataSourceUtils;

public class DefaultDataBaseMetaFactory implements MetadataFactory {

    private static final Logger log = LoggerFactory.getLogger(DefaultDataBaseMetaFactory.class);

    /**
     * Source of the connection for each call; every finally hands it back through
     * DbUtil.close(connection, dataSource).
     */
    private final DataSource dataSource;

    public DefaultDataBaseMetaFactory(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Metadata create() {
        Metadata metadata = new MetadataImpl();

        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            connection = DataSourceUtils.getConnection(dataSource);

            // Entity
            preparedStatement = connection.prepareStatement("select * from meta_entity");
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                // All entities must be in metadata before the next query, because detail links are
                // resolved by looking entities up by name.
                metadata.addEntity(buildEntity(resultSet));
            }

            // Detail Entity
            DbUtil.close(resultSet);
            DbUtil.close(preparedStatement);
            preparedStatement = connection.prepareStatement("select NAME,MAIN_ENTITY from meta_entity where MAIN_ENTITY is not null");
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                String name = resultSet.getString("NAME");
                EntityImpl entity = (EntityImpl) metadata.getEntity(name);

                String mainEntityName = resultSet.getString("MAIN_ENTITY");
                EntityImpl mainEntity = (EntityImpl) metadata.getEntity(mainEntityName);
                // A MAIN_ENTITY that names no loaded entity leaves the detail entity unlinked.
                if (mainEntity != null) {
                    entity.setMainEntity(mainEntity);
                    // 建立关联关系
                    if (mainEntity.getDetailEntities() == null) {
                        // Created on the first detail, so a main entity without details keeps a
                        // null list.
                        mainEntity.setDetailEntities(new ArrayList<>());
                    }
                    mainEntity.getDetailEntities().add(entity);
                }
            }

            // Field
            for (Entity entity : metadata.getEntities()) {
                // Fields come last and reuse the open connection; addFields closes only its own
                // statement and result set.
                addFields(entity, connection);
            }
        } catch (Exception e) {
            // The metadata built so far is still returned, so entities added before the failure
            // may lack links or fields.
            log.error("Load database metadata failed", e);
        } finally {
            DbUtil.close(resultSet);
            DbUtil.close(preparedStatement);
            DbUtil.close(connection, dataSource);
        }
        return metadata;
    }

    @Override
    public void refreshEntity(int entityCode, Metadata metadata) {
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            connection = DataSourceUtils.getConnection(dataSource);

            // 刷新实体定义
            preparedStatement = connection.prepareStatement("select * from meta_entity where entity_code = ? limit 1");
            preparedStatement.setInt(1, entityCode);
            resultSet = preparedStatement.executeQuery();

            Entity entity = null;
            String mainEntityName = null;
            // With limit 1 this runs at most once. mainEntityName picks whose detail list is
            // rebuilt: the row's MAIN_ENTITY for a detail entity, otherwise its own NAME, so
            // refreshing detail OrderItem of Order relinks Order's details, and refreshing Order
            // relinks its own.
            while (resultSet.next()) {
                mainEntityName = StringUtils.isNotEmpty(resultSet.getString("MAIN_ENTITY")) ?
                        resultSet.getString("MAIN_ENTITY") : resultSet.getString("NAME");
                entity = buildEntity(resultSet);
            }
            // The entity is added before the relink below, which looks entities up by name, so the
            // new object is the one that gets linked.
            if (entity != null) {
                addFields(entity, connection);
                metadata.addEntity(entity);
            } else {
                // Entity 可能已被删除; a removed detail entity leaves its main entity's detail list
                Entity removed = metadata.getEntity(entityCode);
                metadata.removeEntity(entityCode);
                // An unknown entity or one without a main entity leaves no detail list to fix, so
                // the method returns; the finally still closes everything.
                if (removed == null || removed.getMainEntity() == null) {
                    return;
                }
                // The main entity's list is rebuilt from the table, which no longer holds the
                // removed row.
                mainEntityName = removed.getMainEntity().getName();
            }

            // 刷新主从关系
            DbUtil.close(resultSet);
            DbUtil.close(preparedStatement);
            preparedStatement = connection.prepareStatement("select * from meta_entity where MAIN_ENTITY = ?");
            preparedStatement.setString(1, mainEntityName);
            resultSet = preparedStatement.executeQuery();

            // The main entity is not rebuilt, only looked up, and every detail row below must name
            // an entity already in metadata.
            EntityImpl mainEntity = (EntityImpl) metadata.getEntity(mainEntityName);
            // 先清空旧明细
            mainEntity.setDetailEntities(null);
            // A main entity with no detail rows left ends with a null list, not an empty one,
            // since the list is only created when a row arrives.
            while (resultSet.next()) {
                String detailName = resultSet.getString("NAME");
                EntityImpl detailEntity = (EntityImpl) metadata.getEntity(detailName);
                detailEntity.setMainEntity(mainEntity);
                // 建立关联关系
                if (mainEntity.getDetailEntities() == null) {
                    mainEntity.setDetailEntities(new ArrayList<>());
                }
                mainEntity.getDetailEntities().add(detailEntity);
            }
        } catch (Exception e) {
            // Logged only; metadata may end with the entity replaced or removed but its detail
            // links not yet rebuilt.
            log.error("Refresh entity error", e);
        } finally {
            DbUtil.close(resultSet);
            DbUtil.close(preparedStatement);
            DbUtil.close(connection, dataSource);
        }
    }

    /**
     * Uses the caller's connection and never closes it.
     */
    private void addFields(Entity entity, Connection connection) {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = connection.prepareStatement("select * from meta_field where entity_code = ?");
            preparedStatement.setInt(1, entity.getEntityCode());
            resultSet = preparedStatement.executeQuery();
            Map<String, Field> fields = new HashMap<>();
            // The entity gets its map before the rows are read, and a row that fails is left out of it.
            ((EntityImpl) entity).setFields(fields);
            while (resultSet.next()) {
                FieldImpl field = new FieldImpl();
                try {
                    field.setName(resultSet.getString("NAME"));
                    field.setColumn(resultSet.getString("PHYSICAL_NAME"));
                    field.setEntityCode(entity.getEntityCode());
                    field.setLabel(resultSet.getString("LABEL"));
                    field.setFieldType(FieldTypeManage.getFieldType(resultSet.getString("FIELD_TYPE")));
                    field.setCited(resultSet.getString("CITED"));
                    // Only CITE_LIST fields read CITES, split on commas, so "A,B" gives two cited
                    // names.
                    if (field.getFieldType() == FieldTypeManage.CITE_LIST) {
                        field.setCites(resultSet.getString("CITES").split(","));
                    }
                    field.setCreatable(resultSet.getBoolean("CREATABLE"));
                    field.setModifiable(resultSet.getBoolean("MODIFIABLE"));
                    field.setSystem(resultSet.getBoolean("SYSTEM"));
                    field.setDefaultValue(resultSet.getString("DEFAULT_VALUE"));
                    // The field is in the map before the id/name match and the JSON extras run,
                    // which is why the catch removes it again; a field named like the entity's id
                    // or name field replaces the name-only placeholder from buildEntity.
                    fields.put(field.getName(), field);
                    // 放入到 Entity
                    if (entity.getNameField().getName().equals(field.getName())) {
                        ((EntityImpl) entity).setNameField(field);
                    }
                    if (entity.getIdField().getName().equals(field.getName())) {
                        ((EntityImpl) entity).setIdField(field);
                    }
                    // Extra
                    String decimalExtra = resultSet.getString("DECIMAL_EXTRA");
                    // Each extra column holds JSON parsed into its extra type; a null or empty
                    // column leaves that extra unset.
                    if (StringUtils.isNotEmpty(decimalExtra)) {
                        field.setDecimalExtra(JSON.parseObject(decimalExtra, DecimalExtra.class));
                    }
                    String intExtra = resultSet.getString("INT_EXTRA");
                    if (StringUtils.isNotEmpty(intExtra)) {
                        field.setIntExtra(JSON.parseObject(intExtra, IntExtra.class));
                    }
                    String serialNumberExtra = resultSet.getString("SERIAL_NUMBER_EXTRA");
                    if (StringUtils.isNotEmpty(serialNumberExtra)) {
                        field.setSerialNumberExtra(JSON.parseObject(serialNumberExtra, SerialNumberExtra.class));
                    }
                    String citeExtra = resultSet.getString("CITE_EXTRA");
                    if (StringUtils.isNotEmpty(citeExtra)) {
                        field.setCiteExtra(JSON.parseObject(citeExtra, CiteExtra.class));
                    }

                    field.setGhost(resultSet.getBoolean("GHOST"));
                } catch (Exception e) {
                    fields.remove(field.getName());
                    log.error("Field {} of entity {} skipped", field.getName(), entity.getName(), e);
                }
            }
        } catch (Exception e) {
            // A failure before setFields leaves the entity's fields as they were, a later one
            // keeps the rows read so far; nothing is thrown.
            log.error("addFields error", e);
        } finally {
            DbUtil.close(resultSet);
            DbUtil.close(preparedStatement);
        }
    }

    /**
     * Maps the current row without moving the cursor; the id and name fields are FieldImpl objects
     * holding only a name until addFields swaps in the full fields.
     */
    private Entity buildEntity(ResultSet resultSet) throws SQLException {
        EntityImpl entity = new EntityImpl();
        entity.setName(resultSet.getString("NAME"));
        entity.setTable(resultSet.getString("PHYSICAL_NAME"));
        entity.setLabel(resultSet.getString("LABEL"));
        entity.setDesc(resultSet.getString("DESCRIPTION"));
        entity.setEntityCode(resultSet.getInt("ENTITY_CODE"));
        entity.setIcon(resultSet.getString("ICON"));
        FieldImpl idField = new FieldImpl();
        idField.setName(resultSet.getString("ID_FIELD"));
        FieldImpl nameField = new FieldImpl();
        nameField.setName(resultSet.getString("NAME_FIELD"));
        entity.setIdField(idField);
        entity.setNameField(nameField);
        entity.setCustomizable(resultSet.getBoolean("CUSTOMIZABLE"));
        entity.setSystem(resultSet.getBoolean("SYSTEM"));
        entity.setEnablePermissions(resultSet.getBoolean("ENABLE_PERMISSIONS"));
        entity.setEnableRecycleBin(resultSet.getBoolean("ENABLE_RECYCLE_BIN"));
        entity.setEnableApproval(resultSet.getBoolean("ENABLE_APPROVAL"));
        return entity;
    }

}
