create table if not exists meta_entity (
    ENTITY_CODE int not null primary key,
    NAME varchar(100) not null,
    PHYSICAL_NAME varchar(100) not null,
    LABEL varchar(200),
    DESCRIPTION varchar(500),
    ICON varchar(100),
    ID_FIELD varchar(100),
    NAME_FIELD varchar(100),
    MAIN_ENTITY varchar(100) null,
    CUSTOMIZABLE tinyint(1) not null default 0,
    `SYSTEM` tinyint(1) not null default 0,
    ENABLE_PERMISSIONS tinyint(1) not null default 0,
    ENABLE_RECYCLE_BIN tinyint(1) not null default 0,
    ENABLE_APPROVAL tinyint(1) not null default 0
) engine = InnoDB default charset = utf8mb4;

create table if not exists meta_field (
    ENTITY_CODE int not null,
    NAME varchar(100) not null,
    PHYSICAL_NAME varchar(100) not null,
    LABEL varchar(200),
    FIELD_TYPE varchar(50) not null,
    CITED varchar(100),
    CITES varchar(1000),
    CREATABLE tinyint(1) not null default 0,
    MODIFIABLE tinyint(1) not null default 0,
    `SYSTEM` tinyint(1) not null default 0,
    DEFAULT_VALUE varchar(500),
    DECIMAL_EXTRA varchar(1000),
    INT_EXTRA varchar(1000),
    SERIAL_NUMBER_EXTRA varchar(1000),
    CITE_EXTRA varchar(1000),
    GHOST tinyint(1) not null default 0,
    primary key (ENTITY_CODE, NAME)
) engine = InnoDB default charset = utf8mb4;

create table if not exists dict (
    DICT_ID bigint not null primary key,
    ENTITY_CODE int not null,
    FIELD_NAME varchar(100) not null,
    LABEL varchar(200),
    DICT_ORDER int not null default 0,
    DICT_COLOR varchar(50)
) engine = InnoDB default charset = utf8mb4;
