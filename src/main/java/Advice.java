/**
 * The five answers Strategy.getAdvice gives; StrategyTest expects each of them at least once.
 */
public enum Advice {
    OPEN, MOVE, REVERSE, WAIT, OVER
}
