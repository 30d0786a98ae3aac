package com.dravovel.persistence.manage;

import java.util.List;

import lombok.Data;

/**
 * 分页查询结果
 */
@Data
public class Page<T> {
    /**
     * 总记录数
     */
    private long totalCount;

    /**
     * 总页数
     */
    private long totalPage;

    /**
     * 当前页数据
     */
    private List<T> dataList;
}
