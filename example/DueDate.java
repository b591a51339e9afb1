import com.belmevo.audrey.DateCalculator;

/**
 * Prints the pregnancy figures for the expected date of delivery given as year, month and day.
 */
public class DueDate {

	public static void main(String[] args) {
		int year = Integer.parseInt(args[0]);
		int month = Integer.parseInt(args[1]);
		int day = Integer.parseInt(args[2]);
		DateCalculator calculator = new DateCalculator();
		System.out.println("Weeks spent: " + calculator.noOfWeeksSpentAsExpectantMum(year, month, day));
		System.out.println("Weeks remaining: " + calculator.noOfWeeksRemaingToGiveBirth(year, month, day));
		System.out.println("Months remaining: " + calculator.noOfMonthsRemaingToGiveBirth(year, month, day));
		System.out.println("Month of conception: " + calculator.monthOfConception(year, month, day));
	}
}
