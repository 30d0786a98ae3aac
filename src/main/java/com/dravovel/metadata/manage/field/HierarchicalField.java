/*
 * Composite field standing for a path of references that ends at another entity's field. Members
 * are appended in reference order with putMember, which also moves lastField; almost every Field
 * getter delegates to that last member, while the name is held locally and the label is built from
 * all members. At least one member must be added before the delegating getters are called, since
 * lastField starts out null.
 */
package com.dravovel.metadata.manage.field;

import com.dravovel.metadata.manage.field.extra.CiteExtra;
import com.dravovel.metadata.manage.field.extra.DecimalExtra;
import com.dravovel.metadata.manage.field.extra.IntExtra;
import com.dravovel.metadata.manage.field.extra.SerialNumberExtra;

import lombok.Data;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 一个实体可以创建包含自身的字段，也可以创建引用实体的字段，可以将其结合起来，创建通过cite访问的自身实体的字段
 */
@Data
public class HierarchicalField implements Field {
	List<Field> members = new LinkedList<>();
	// 这里元素顺序是有意义的，表示对应引用的层次结构

	/**
	 * 最后的字段，该字段直接决定字段的属性
	 */
	private Field lastField;

	String name;

	@Override
	public String getCited() {
		return lastField.getCited();
	}

	@Override
	public String[] getCites() {
		return lastField.getCites();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getColumn() {
		return lastField.getColumn();
	}

	@Override
	public String getLabel() {
		// Joins member labels with dots, e.g. members labelled Order, Customer, Name give
		// Order.Customer.Name; with no members the result is an empty string.
		return members.stream().map(Field::getLabel).collect(Collectors.joining("."));
	}

	@Override
	public int getEntityCode() {
		return lastField.getEntityCode();
	}

	@Override
	public FieldType getFieldType() {
		return lastField.getFieldType();
	}

	@Override
	public boolean isSystem() {
		return lastField.isSystem();
	}

	@Override
	public boolean isCreatable() {
		return lastField.isCreatable();
	}

	@Override
	public boolean isModifiable() {
		return lastField.isModifiable();
	}

	@Override
	public String getDefaultValue() {
		return lastField.getDefaultValue();
	}

	@Override
	public DecimalExtra getDecimalExtra() {
		return lastField.getDecimalExtra();
	}

	@Override
	public IntExtra getIntExtra() {
		return lastField.getIntExtra();
	}

	@Override
	public String getFormula() {
		return lastField.getFormula();
	}

	@Override
	public SerialNumberExtra getSerialNumberExtra() {
		return lastField.getSerialNumberExtra();
	}

	@Override
	public CiteExtra getCiteExtra() {
		return lastField.getCiteExtra();
	}

	@Override
	public boolean isGhost() {
		return lastField.isGhost();
	}

	public void putMember(Field member) {
		// Adding through the list from getMembers would leave lastField unchanged, so putMember is
		// the way to extend the chain.
		members.add(member);
		lastField = member;
	}

	public Field getLastField() {
		return lastField;
	}

	public List<Field> getMembers() {
		return members;
	}
}
