/*
 * Tests DateCalculator's pregnancy figures and date shifts against a fixed reference day, so
 * results don't depend on when tests run; expected values assume a forty-week term counted from
 * that day.
 */
package com.belmevo.audrey;

import static org.junit.Assert.assertEquals;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

public class DateCalculatorTest {

	DateCalculator calculator = new DateCalculator();

	@Before
	public void fixReferenceDay() {
		// This is set before each test, so week counts don't follow the real clock.
		calculator.currentDate = LocalDate.of(2026, 12, 17);
	}

	static Date date(int year, int month, int day) {
		// Local midnight in the default zone, so Date equality compares calendar days.
		return Date.from(LocalDate.of(year, month, day).atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	@Test
	public void weeksSpentAndRemainingAddUpToFortyWeeks() {
		// 2027-02-25 is ten weeks after 2026-12-17, so 40 - 10 = 30 weeks spent; a due date forty
		// weeks away gives 0.
		assertEquals(30, calculator.noOfWeeksSpentAsExpectantMum(2027, 2, 25));
		assertEquals(0, calculator.noOfWeeksSpentAsExpectantMum(2027, 9, 23));
		assertEquals(40, calculator.noOfWeeksSpentAsExpectantMum(2026, 12, 17));
	}

	@Test
	public void weeksRemaining() {
		assertEquals(10, calculator.noOfWeeksRemaingToGiveBirth(2027, 2, 25));
	}

	@Test
	public void monthsRemaining() {
		// Ten remaining weeks are expected to count as two whole months.
		assertEquals(2, calculator.noOfMonthsRemaingToGiveBirth(2027, 2, 25));
	}

	@Test
	public void conceptionIsNineMonthsBeforeDelivery() {
		assertEquals("2026-12", calculator.monthOfConception(2027, 9, 17));
		assertEquals("2026-05", calculator.monthOfConception(2027, 2, 25));
		// Nine months before November 30 lands in February, which has no 30th.
		assertEquals("2027-02", calculator.monthOfConception(2027, 11, 30));
	}

	@Test
	public void monthMovesGiveYearAndMonth() {
		assertEquals("2027-02", calculator.addMonth(date(2027, 1, 31), 1));
		assertEquals("2026-11", calculator.subtractMonths(date(2027, 1, 31), 2));
	}

	@Test
	public void dateMoves() {
		assertEquals(date(2027, 3, 2), DateCalculator.addDays(date(2027, 2, 25), 5));
		assertEquals(date(2027, 2, 25), DateCalculator.subtractDays(date(2027, 3, 2), 5));
		assertEquals(date(2027, 2, 25), DateCalculator.addweeks(date(2026, 12, 17), 10));
		assertEquals(date(2026, 12, 17), calculator.subtractWeeks(date(2027, 2, 25), 10));
	}

	@Test
	public void addingAMonthClampsToTheLastDayOfTheMonth() {
		// 2027 isn't a leap year, so January 31 plus one month is February 28.
		assertEquals(date(2027, 2, 28), DateCalculator.addMonths(date(2027, 1, 31), 1));
	}

	@Test(expected = DateTimeException.class)
	public void impossibleDateThrows() {
		calculator.noOfWeeksSpentAsExpectantMum(2027, 13, 1);
	}
}
