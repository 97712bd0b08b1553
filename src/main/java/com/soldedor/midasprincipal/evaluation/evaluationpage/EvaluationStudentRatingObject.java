package com.soldedor.midasprincipal.evaluation.evaluationpage;

/**
 * Response model named by ResponseClass.GetStudentRatingResponse. The rating screen reads the
 * student and the evaluation from the local tables instead, so no field of it is read.
 */
public class EvaluationStudentRatingObject {
}
