drop table if exists dept;
create table dept (dept_id bigint primary key, name varchar(100));
drop table if exists user;
create table user (user_id bigint primary key, name varchar(100), dept bigint, manager bigint);
drop table if exists customer;
create table customer (customer_id bigint primary key, name varchar(100), age int, owner bigint, status bigint, tags varchar(500),
    price decimal(10, 3), birthday date, created_on datetime, wake_time time, vip tinyint(1), deleted_by bigint, deleted_time datetime);
drop table if exists orders;
create table orders (order_id bigint primary key, name varchar(100), customer bigint, note varchar(100));
delete from meta_entity where ENTITY_CODE between 1001 and 1009;
delete from meta_field where ENTITY_CODE between 1001 and 1009;
delete from dict where ENTITY_CODE between 1001 and 1009;
insert into meta_entity (ENTITY_CODE, NAME, PHYSICAL_NAME, LABEL, ID_FIELD, NAME_FIELD, MAIN_ENTITY, ENABLE_PERMISSIONS) values
    (1001, 'Dept', 'dept', '部门', 'deptId', 'name', null, 0),
    (1002, 'User', 'user', '用户', 'userId', 'name', null, 0),
    (1003, 'Customer', 'customer', '客户', 'customerId', 'name', null, 1),
    (1004, 'Order', 'orders', '订单', 'orderId', 'name', 'Customer', 1);
insert into meta_field (ENTITY_CODE, NAME, PHYSICAL_NAME, LABEL, FIELD_TYPE, CITED, CITES, DECIMAL_EXTRA) values
    (1001, 'deptId', 'dept_id', 'ID', 'id', null, null, null),
    (1001, 'name', 'name', '名称', 'text', null, null, null),
    (1002, 'userId', 'user_id', 'ID', 'id', null, null, null),
    (1002, 'name', 'name', '姓名', 'text', null, null, null),
    (1002, 'dept', 'dept', '部门', 'cite', 'Dept', null, null),
    (1002, 'manager', 'manager', '上级', 'cite', 'User', null, null),
    (1003, 'customerId', 'customer_id', 'ID', 'id', null, null, null),
    (1003, 'name', 'name', '名称', 'text', null, null, null),
    (1003, 'age', 'age', '年龄', 'int', null, null, null),
    (1003, 'owner', 'owner', '负责人', 'cite', 'User', null, null),
    (1003, 'status', 'status', '状态', 'radio', null, null, null),
    (1003, 'tags', 'tags', '关注人', 'cite_list', null, 'User', null),
    (1003, 'price', 'price', '价格', 'decimal', null, null, '{"digit": 2}'),
    (1003, 'birthday', 'birthday', '生日', 'date', null, null, null),
    (1003, 'createdOn', 'created_on', '创建时间', 'datetime', null, null, null),
    (1003, 'wakeTime', 'wake_time', '时间', 'time', null, null, null),
    (1003, 'vip', 'vip', 'VIP', 'bool', null, null, null),
    (1003, 'deletedBy', 'deleted_by', '删除人', 'cite', 'User', null, null),
    (1003, 'deletedTime', 'deleted_time', '删除时间', 'datetime', null, null, null),
    (1004, 'orderId', 'order_id', 'ID', 'id', null, null, null),
    (1004, 'name', 'name', '名称', 'text', null, null, null),
    (1004, 'customer', 'customer', '客户', 'cite', 'Customer', null, null),
    (1004, 'note', 'note', '备注', 'text', null, null, null),
    (1004, 'noteCopy', 'note_copy', '备注副本', 'note_copy', null, null, null);
insert into dict (DICT_ID, ENTITY_CODE, FIELD_NAME, LABEL, DICT_ORDER, DICT_COLOR) values
    (10100000000000002, 1003, 'status', 'Won', 2, 'green'),
    (10100000000000001, 1003, 'status', 'New', 1, 'blue'),
    (10100000000000003, 1003, 'status', 'Lost', 0, 'gray');
insert into dept values (10010000000000001, 'Sales'), (10010000000000002, 'Dev');
insert into user values (10020000000000001, 'Alice', 10010000000000001, null),
    (10020000000000002, 'Bob', 10010000000000002, 10020000000000001),
    (10020000000000003, 'Carol', 10010000000000001, 10020000000000002);
insert into customer values
    (10030000000000001, 'Acme', 30, 10020000000000001, 10100000000000001, '[10020000000000001,10020000000000002]',
        10.5, '1990-01-02', '2024-05-06 07:08:09', '08:30:00', 1, null, null),
    (10030000000000002, 'Beta', 40, 10020000000000002, 10100000000000002, '[10020000000000009]',
        20, '1985-03-04', '2023-01-01 00:00:00', null, 0, null, null),
    (10030000000000003, 'Gamma', 50, 10020000000000003, 10100000000000009, null,
        30, null, '2024-02-02 10:00:00', null, 0, 10020000000000001, '2024-03-03 00:00:00'),
    (10030000000000004, 'Delta', 25, null, null, null, 40, null, '2022-07-08 09:10:11', null, 0, null, null);
