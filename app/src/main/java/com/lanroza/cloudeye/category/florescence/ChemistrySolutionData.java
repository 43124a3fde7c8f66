package com.lanroza.cloudeye.category.florescence;

/**
 * A recommended chemical treatment: a key (the heading) and its content, parsed from the
 * recognition's ChemistrySolution JSON.
 */
public class ChemistrySolutionData extends SolutionData {
}
