/*
 * Empty state type, because the calculators screen keeps no view state.
 */
package com.taltevio.erste.ui.exchange.calculators

class CalculatorsState
