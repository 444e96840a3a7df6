/*
 * Builds CreateNewDropsViewModel instances for Dagger from seven use cases: active jobs, drop
 * creation, document extraction, feedback, training, drop lookup and drop editing. The constructor
 * stores one provider for each use case. Each get() call then pulls a value from every provider
 * and passes them all to newInstance in the view model's constructor order. create and newInstance
 * are static, so the graph can make the factory or the view model without first holding a factory
 * instance.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop;

import com.pellavio.base.domain.typless.useCase.ExtractDocument;
import com.pellavio.base.domain.typless.useCase.SendFeedback;
import com.pellavio.base.domain.typless.useCase.TriggerTraining;
import com.pellavio.driver.domain.feature.drops.useCase.CreateDrop;
import com.pellavio.driver.domain.feature.drops.useCase.DropById;
import com.pellavio.driver.domain.feature.drops.useCase.EditDrop;
import com.pellavio.driver.domain.feature.jobs.useCase.GetActiveJobs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewDropsViewModel_Factory implements Factory<CreateNewDropsViewModel> {
  private final Provider<GetActiveJobs> activeJobsProvider;

  private final Provider<CreateDrop> createDropProvider;

  private final Provider<ExtractDocument> extractDocumentProvider;

  private final Provider<SendFeedback> sendFeedbackProvider;

  private final Provider<TriggerTraining> triggerTrainingProvider;

  private final Provider<DropById> dropByIdProvider;

  private final Provider<EditDrop> editDropProvider;

  /**
   * Holding providers instead of instances means no use case is created until get() runs.
   */
  public CreateNewDropsViewModel_Factory(Provider<GetActiveJobs> activeJobsProvider,
      Provider<CreateDrop> createDropProvider,
      Provider<ExtractDocument> extractDocumentProvider,
      Provider<SendFeedback> sendFeedbackProvider,
      Provider<TriggerTraining> triggerTrainingProvider, Provider<DropById> dropByIdProvider,
      Provider<EditDrop> editDropProvider) {
    this.activeJobsProvider = activeJobsProvider;
    this.createDropProvider = createDropProvider;
    this.extractDocumentProvider = extractDocumentProvider;
    this.sendFeedbackProvider = sendFeedbackProvider;
    this.triggerTrainingProvider = triggerTrainingProvider;
    this.dropByIdProvider = dropByIdProvider;
    this.editDropProvider = editDropProvider;
  }

  @Override
  public CreateNewDropsViewModel get() {
    // Every provider is asked again on each call, so whether two view models share a use case
    // depends on how each provider is scoped, not on this factory.
    return newInstance(activeJobsProvider.get(), createDropProvider.get(), extractDocumentProvider.get(), sendFeedbackProvider.get(), triggerTrainingProvider.get(), dropByIdProvider.get(), editDropProvider.get());
  }

  public static CreateNewDropsViewModel_Factory create(
      Provider<GetActiveJobs> activeJobsProvider, Provider<CreateDrop> createDropProvider,
      Provider<ExtractDocument> extractDocumentProvider,
      Provider<SendFeedback> sendFeedbackProvider,
      Provider<TriggerTraining> triggerTrainingProvider, Provider<DropById> dropByIdProvider,
      Provider<EditDrop> editDropProvider) {
    return new CreateNewDropsViewModel_Factory(activeJobsProvider, createDropProvider, extractDocumentProvider, sendFeedbackProvider, triggerTrainingProvider, dropByIdProvider, editDropProvider);
  }

  /**
   * Builds the view model from instances that already exist, with no Provider involved, so callers
   * such as tests can pass their own use cases.
   */
  public static CreateNewDropsViewModel newInstance(GetActiveJobs activeJobs,
      CreateDrop createDrop, ExtractDocument extractDocument, SendFeedback sendFeedback,
      TriggerTraining triggerTraining, DropById dropById, EditDrop editDrop) {
    return new CreateNewDropsViewModel(activeJobs, createDrop, extractDocument, sendFeedback, triggerTraining, dropById, editDrop);
  }
}
