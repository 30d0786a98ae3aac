/*
 * Turns one query into a page result. The query is compiled twice: once rewritten to count the
 * entity's id field for the total, and once with a LIMIT built from page and pageSize for the
 * rows. Both statements go through the wrapped executor's statement-taking doQuery, which adds its
 * permission and recycle-bin filters to each of them. page is 1-based, and the total page count is
 * derived from the total and pageSize.
 */
package com.dravovel.persistence.manage.executor;

import com.dravovel.compile.core.SelectStatement;
import com.dravovel.compile.core.clause.FullColumnNameClause;
import com.dravovel.compile.core.clause.LimitClause;
import com.dravovel.compile.core.element.SimpleFunctionColumnElement;
import com.dravovel.compile.engine.LinkerQueryCompiler;
import com.dravovel.metadata.manage.entity.Entity;
import com.dravovel.persistence.manage.Page;
import com.dravovel.persistence.manage.query.Query;
import com.dravovel.persistence.manage.reader.DataResultSetReader;
import com.dravovel.persistence.manage.reader.ResultSetReader;
import lombok.Data;

import java.util.List;

@Data
public class PagedExecutorWrapper {
    private int page;
    private int pageSize;
    private Executor executor;
    private boolean autoPrimary;

    /**
     * 查询分页
     *
     * @param query 分页查询指令
     * @return 分页数据
     */
    public <T> Page<T> paginate(Query query, ResultSetReader<T> resultSetReader) {
        Page<T> pageResult = new Page<>();
        pageResult.setTotalCount(totalCount(query));
        pageResult.setDataList(dataList(query, resultSetReader));

        // 计算有多少页，比如最后一页可能不完整
        long pageCount = pageResult.getTotalCount() / pageSize;
        long remainder = pageResult.getTotalCount() % pageSize;
        pageResult.setTotalPage(remainder == 0 ? pageCount : pageCount + 1);

        return pageResult;
    }

    /**
     * 通过count(id)来查看总的数量是多少
     */
    private long totalCount(Query query) {
        SelectStatement selectStatement = LinkerQueryCompiler.instance().generateSelectStatement(query);

        // 需要找到当前对象的主键名称
        Entity entity = selectStatement.getEntity();
        // The selected columns are replaced by a single count over the id field, so the statement
        // returns one row with one value.
        selectStatement.getQueryColumns().clear();
        FullColumnNameClause countColumnNameClause = new FullColumnNameClause(entity.getIdField().getName(), selectStatement);
        selectStatement.getQueryColumns().add(new SimpleFunctionColumnElement(countColumnNameClause, "count"));

        // 查询
        List<Object[]> objects = this.executor.doQuery(query, selectStatement, new DataResultSetReader());
        // Takes the first cell of the first row and casts it to Long; a count returned as another
        // numeric type would fail the cast.
        return (Long) objects.get(0)[0];
    }

    /**
     * 通过Limit来分页
     */
    private <T> List<T> dataList(Query query, ResultSetReader<T> resultSetReader) {
        SelectStatement selectStatement = LinkerQueryCompiler.instance().generateSelectStatement(query);

        LimitClause limitClause = new LimitClause();

        // Offset counts from page 1: page 3 with pageSize 10 gives offset 20 and count 10, and
        // page 1 gives offset 0.
        limitClause.setOffset((page - 1) * pageSize);
        limitClause.setCount(pageSize);

        selectStatement.setLimitClause(limitClause);
        selectStatement.setAutoPrimary(autoPrimary);

        return this.executor.doQuery(query, selectStatement, resultSetReader);
    }

    public PagedExecutorWrapper(int page, int pageSize, Executor executor, boolean autoPrimary) {
        this.page = page;
        this.pageSize = pageSize;
        this.executor = executor;
        this.autoPrimary = autoPrimary;
    }
}
